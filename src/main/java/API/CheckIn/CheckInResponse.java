/*
 * Top-level Gson mapping for a check-in reply. The JSON "response" key fills a Response, and the
 * "returnCode" key fills a ReturnCode_; both are then read and replaced through plain getters and
 * setters.
 */
package API.CheckIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInResponse {

    @SerializedName("response")
    @Expose

    private Response response;
    /**
     * The Java field is named returnCode but is typed ReturnCode_; the JSON key comes from the
     * annotation string.
     */
    @SerializedName("returnCode")
    @Expose

    private ReturnCode_ returnCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public CheckInResponse() {
    }

    /**
     * Stores both references as given, so a null argument makes the matching getter return null.
     */
    public CheckInResponse(Response response, ReturnCode_ returnCode) {
        this.response = response;
        this.returnCode = returnCode;
    }

    /**
     *
     * @return
     *     The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     *
     * @param response
     *     The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     *
     * @return
     *     The returnCode
     */
    public ReturnCode_ getReturnCode() {
        return returnCode;
    }

    /**
     *
     * @param returnCode
     *     The returnCode
     */
    public void setReturnCode(ReturnCode_ returnCode) {
        this.returnCode = returnCode;
    }

}
