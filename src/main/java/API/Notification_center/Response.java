/*
 * One entry of the notification list, pairing the created_at text with its nested Msg; a missing
 * msg key leaves getMsg returning null.
 */
package API.Notification_center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * The timestamp stays the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("msg")
    @Expose
    private Msg msg;

    public Response() {
    }

    public Response(String createdAt, Msg msg) {
        this.createdAt = createdAt;
        this.msg = msg;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

}
