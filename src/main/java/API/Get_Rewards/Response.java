package API.Get_Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * checkin_count is a JSON array, so counts are read from list entries, not from a single object.
 */
public class Response {

    @SerializedName("reward")
    @Expose
    private List<Reward> reward = new ArrayList<Reward>();
    /**
     * Empty when absent and null when the JSON sends null. getCheckinCount().get(0) can throw in
     * either case.
     */
    @SerializedName("checkin_count")
    @Expose
    private List<CheckinCount> checkinCount = new ArrayList<CheckinCount>();
    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Response() {
    }

    /**
     * 
     * @param msg
     * @param reward
     * @param checkinCount
     */
    public Response(String msg, List<Reward> reward, List<CheckinCount> checkinCount) {
        // The constructor takes msg first, unlike the field order. Gson does not use this
        // constructor.
        this.msg = msg;
        this.reward = reward;
        this.checkinCount = checkinCount;
    }

    /**
     * 
     * @return
     *     The msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 
     * @param msg
     *     The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 
     * @return
     *     The reward
     */
    public List<Reward> getReward() {
        return reward;
    }

    /**
     * 
     * @param reward
     *     The reward
     */
    public void setReward(List<Reward> reward) {
        this.reward = reward;
    }

    /**
     * 
     * @return
     *     The checkinCount
     */
    public List<CheckinCount> getCheckinCount() {
        return checkinCount;
    }

    /**
     * 
     * @param checkinCount
     *     The checkin_count
     */
    public void setCheckinCount(List<CheckinCount> checkinCount) {
        this.checkinCount = checkinCount;
    }

}
