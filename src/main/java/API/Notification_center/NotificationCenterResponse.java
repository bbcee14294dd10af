/*
 * Top-level reply of the notification list: a return code plus a list of Response entries, each
 * pairing a timestamp with a Msg.
 */
package API.Notification_center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * Starts as an empty list, so a reply with no response key gives zero entries rather than
     * null. An explicit JSON null, or null passed to the two-argument constructor, still leaves
     * null.
     */
    @SerializedName("response")
    @Expose
    private List<Response> response = new ArrayList<Response>();

    public NotificationCenterResponse() {
    }

    public NotificationCenterResponse(ReturnCode returnCode, List<Response> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
