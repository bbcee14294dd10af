/*
 * Gson target for an auto-update reply, reading the JSON members returnCode and response into this
 * package's ReturnCode and Data. The empty constructor lets Gson build the object before filling
 * fields. A member missing from the JSON leaves its field null, so getResponse can return null.
 */
package API.Auto_Update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoUpdateResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    @SerializedName("response")
    @Expose
    private Data response;

    public AutoUpdateResponse() {
    }

    public AutoUpdateResponse(ReturnCode returnCode, Data response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public Data getResponse() {
        return response;
    }

    public void setResponse(Data response) {
        this.response = response;
    }

}
