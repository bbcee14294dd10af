package API.Delete_Coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps "removed" and "msg" directly onto the fields. The isRemoved name plays no part in the
 * mapping.
 */
public class Response {

    /**
     * A reply without "removed" leaves false, so its absence reads the same as "removed": false.
     */
    @SerializedName("removed")
    @Expose

    private boolean removed;
    @SerializedName("msg")
    @Expose

    private String msg;

    /**
     * No args constructor for use in serialization
     *
     */
    public Response() {
    }

    public Response(boolean removed, String msg) {
        this.removed = removed;
        this.msg = msg;
    }

    /**
     *
     * @return
     *     The removed
     */
    public boolean isRemoved() {
        return removed;
    }

    /**
     *
     * @param removed
     *     The removed
     */
    public void setRemoved(boolean removed) {
        this.removed = removed;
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

}
