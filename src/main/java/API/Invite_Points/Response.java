package API.Invite_Points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an invite-points request. points is null when the "points" key is absent, so check it
 * before reading any count.
 */
public class Response {

    @SerializedName("points")
    @Expose
    private Points points;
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
     * @param points
     * @param msg
     */
    public Response(Points points, String msg) {
        // Keeps the given Points object as is, without copying it.
        this.points = points;
        this.msg = msg;
    }

    /**
     *
     * @return
     * The points
     */
    public Points getPoints() {
        return points;
    }

    /**
     *
     * @param points
     * The points
     */
    public void setPoints(Points points) {
        this.points = points;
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

}
