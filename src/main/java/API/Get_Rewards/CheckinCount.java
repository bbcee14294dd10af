package API.Get_Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * All six counters are ints, so absent or null keys read as 0. Each *_fix field sits beside the
 * counter of the same period.
 */
public class CheckinCount {

    /**
     * Gson coerces numeric strings such as "3" into these ints. Non-numeric text, or a value past
     * int range, fails the parse.
     */
    @SerializedName("weekly")
    @Expose
    private int weekly;
    @SerializedName("weekly_fix")
    @Expose
    private int weeklyFix;
    @SerializedName("monthly")
    @Expose
    private int monthly;
    @SerializedName("monthly_fix")
    @Expose
    private int monthlyFix;
    @SerializedName("day")
    @Expose
    private int day;
    @SerializedName("day_fix")
    @Expose
    private int dayFix;
    /**
     * Empty when "userinfo" is absent. An explicit null replaces it with null.
     */
    @SerializedName("userinfo")
    @Expose
    private List<Userinfo> userinfo = new ArrayList<Userinfo>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public CheckinCount() {
    }

    /**
     * 
     * @param weeklyFix
     * @param monthly
     * @param dayFix
     * @param day
     * @param monthlyFix
     * @param userinfo
     * @param weekly
     */
    public CheckinCount(int weekly, int weeklyFix, int monthly, int monthlyFix, int day, int dayFix, List<Userinfo> userinfo) {
        // Constructor order is weekly, weeklyFix, monthly, monthlyFix, day, dayFix, userinfo,
        // which differs from the @param list above.
        this.weekly = weekly;
        this.weeklyFix = weeklyFix;
        this.monthly = monthly;
        this.monthlyFix = monthlyFix;
        this.day = day;
        this.dayFix = dayFix;
        // Stores the caller's list without copying it.
        this.userinfo = userinfo;
    }

    /**
     * 
     * @return
     *     The weekly
     */
    public int getWeekly() {
        return weekly;
    }

    /**
     * 
     * @param weekly
     *     The weekly
     */
    public void setWeekly(int weekly) {
        this.weekly = weekly;
    }

    /**
     * 
     * @return
     *     The weeklyFix
     */
    public int getWeeklyFix() {
        return weeklyFix;
    }

    /**
     * 
     * @param weeklyFix
     *     The weekly_fix
     */
    public void setWeeklyFix(int weeklyFix) {
        this.weeklyFix = weeklyFix;
    }

    /**
     * 
     * @return
     *     The monthly
     */
    public int getMonthly() {
        return monthly;
    }

    /**
     * 
     * @param monthly
     *     The monthly
     */
    public void setMonthly(int monthly) {
        this.monthly = monthly;
    }

    /**
     * 
     * @return
     *     The monthlyFix
     */
    public int getMonthlyFix() {
        return monthlyFix;
    }

    /**
     * 
     * @param monthlyFix
     *     The monthly_fix
     */
    public void setMonthlyFix(int monthlyFix) {
        this.monthlyFix = monthlyFix;
    }

    /**
     * 
     * @return
     *     The day
     */
    public int getDay() {
        return day;
    }

    /**
     * 
     * @param day
     *     The day
     */
    public void setDay(int day) {
        this.day = day;
    }

    /**
     * 
     * @return
     *     The dayFix
     */
    public int getDayFix() {
        return dayFix;
    }

    /**
     * 
     * @param dayFix
     *     The day_fix
     */
    public void setDayFix(int dayFix) {
        this.dayFix = dayFix;
    }

    /**
     * 
     * @return
     *     The userinfo
     */
    public List<Userinfo> getUserinfo() {
        return userinfo;
    }

    /**
     * 
     * @param userinfo
     *     The userinfo
     */
    public void setUserinfo(List<Userinfo> userinfo) {
        this.userinfo = userinfo;
    }

}
