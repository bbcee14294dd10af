/*
 * Gson target for a check-in reply, pairing a ReturnCode with a nested Response_ object from this
 * package. Because the class is itself named Response, code that imports another Response type
 * must qualify one of them. A missing "response" member leaves getResponse null.
 */
package API.CheckIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    @SerializedName("response")
    @Expose
    private Response_ response;

    public Response() {
    }

    public Response(ReturnCode returnCode, Response_ response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public Response_ getResponse() {
        return response;
    }

    public void setResponse(Response_ response) {
        this.response = response;
    }

}
