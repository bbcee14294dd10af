package API.Invite_Points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Point totals as JSON numbers. The same keys are Strings in API.Login.Userinfo, so values move
 * between the two only by parsing.
 */
public class Points {

    /**
     * A quoted number such as "12" still reads as 12, but non-numeric text makes the whole parse
     * throw.
     */
    @SerializedName("fbpoints")
    @Expose
    private int fbpoints;

    @SerializedName("twitterpoints")
    @Expose
    private int twitterpoints;

    @SerializedName("emailpoints")
    @Expose
    private int emailpoints;

    /**
     * A missing or null key leaves the field at 0.
     */
    @SerializedName("currentpoints")
    @Expose
    private int currentpoints;

    @SerializedName("totalpoints")
    @Expose
    private int totalpoints;

    /**
     * No args constructor for use in serialization
     */
    public Points() {
    }

    /**
     * @param fbpoints
     * @param twitterpoints
     * @param emailpoints
     * @param currentpoints
     * @param totalpoints
     */
    public Points(int fbpoints, int twitterpoints, int emailpoints, int currentpoints, int totalpoints) {
        // All five arguments are int, so the compiler cannot catch two swapped values. The order
        // follows the field list.
        this.fbpoints = fbpoints;
        this.twitterpoints = twitterpoints;
        this.emailpoints = emailpoints;
        this.currentpoints = currentpoints;
        this.totalpoints = totalpoints;
    }

    /**
     * @return The fbpoints
     */
    public int getFbpoints() {
        return fbpoints;
    }

    /**
     * @param fbpoints The fbpoints
     */
    public void setFbpoints(int fbpoints) {
        this.fbpoints = fbpoints;
    }

    /**
     * @return The twitterpoints
     */
    public int getTwitterpoints() {
        return twitterpoints;
    }

    /**
     * @param twitterpoints The twitterpoints
     */
    public void setTwitterpoints(int twitterpoints) {
        this.twitterpoints = twitterpoints;
    }

    /**
     * @return The emailpoints
     */
    public int getEmailpoints() {
        return emailpoints;
    }

    /**
     * @param emailpoints The emailpoints
     */
    public void setEmailpoints(int emailpoints) {
        this.emailpoints = emailpoints;
    }

    /**
     * @return The currentpoints
     */
    public int getCurrentpoints() {
        return currentpoints;
    }

    /**
     * @param currentpoints The currentpoints
     */
    public void setCurrentpoints(int currentpoints) {
        this.currentpoints = currentpoints;
    }

    /**
     * @return The totalpoints
     */
    public int getTotalpoints() {
        return totalpoints;
    }

    /**
     * @param totalpoints The totalpoints
     */
    public void setTotalpoints(int totalpoints) {
        this.totalpoints = totalpoints;
    }

}
