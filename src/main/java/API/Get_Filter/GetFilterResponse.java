/*
 * Gson target for the filter reply, where returnCode is the status and response is a single object
 * of this package's Response type rather than a list.
 */
package API.Get_Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFilterResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * This field has no initializer, so an absent "response" key leaves it null.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public GetFilterResponse() {
    }

    public GetFilterResponse(ReturnCode returnCode, Response response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
