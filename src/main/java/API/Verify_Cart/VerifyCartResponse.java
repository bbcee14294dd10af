/*
 * Carries the two top-level parts of a verify-cart reply, a return code and a response body, which
 * Gson fills from the JSON keys "returnCode" and "response". The no-argument constructor lets Gson
 * create the object before it sets the fields.
 */
package API.Verify_Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyCartResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    @SerializedName("response")
    @Expose
    private Response response;

    public VerifyCartResponse() {
    }

    public VerifyCartResponse(ReturnCode returnCode, Response response) {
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
