package API.Give_Away;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying "msg" and "giveaway_info". It shares its simple name with
 * API.Invite_Points.Response and API.Login.Response, so the import decides which one is parsed.
 */
public class Response {


    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the reply has no "giveaway_info" key.
     */
    @SerializedName("giveaway_info")
    @Expose
    private GiveawayInfo giveawayInfo;

    /**
     * No args constructor for use in serialization
     *
     */
    public Response() {
    }

    /**
     *
     * @param msg
     * @param giveawayInfo
     */
    public Response(String msg, GiveawayInfo giveawayInfo) {
        this.msg = msg;
        this.giveawayInfo = giveawayInfo;
    }

    /**
     *
     * @return
     * The msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     *
     * @param msg
     * The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     *
     * @return
     * The giveawayInfo
     */
    public GiveawayInfo getGiveawayInfo() {
        return giveawayInfo;
    }

    /**
     *
     * @param giveawayInfo
     * The giveaway_info
     */
    public void setGiveawayInfo(GiveawayInfo giveawayInfo) {
        this.giveawayInfo = giveawayInfo;
    }

}
