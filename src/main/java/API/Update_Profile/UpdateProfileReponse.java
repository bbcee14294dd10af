/*
 * Wraps a boolean "response" together with a nested "returnCode" object, so Gson reads both levels
 * of the JSON into one instance.
 */
package API.Update_Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileReponse {

    /**
     * This is a primitive boolean, so a missing key reads as false, the same as an explicit false.
     */
    @SerializedName("response")
    @Expose
    private boolean response;
    /**
     * The type is the ReturnCode of this package, which Gson fills from the nested object; the
     * field stays null when the key is absent.
     */
    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;

    public UpdateProfileReponse(){}

    public UpdateProfileReponse(boolean response, ReturnCode returnCode) {
        this.response = response;
        this.returnCode = returnCode;
    }

    public boolean isResponse() {
        return response;
    }

    public void setResponse(boolean response) {
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

}
