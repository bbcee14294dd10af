/*
 * Gson target for the saved-address lookup, with returnCode as the status and response as the
 * array of Address entries.
 */
package API.Get_Address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAddressResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * Gson runs the no-argument constructor before filling fields, so when the key is absent this
     * list stays empty. An explicit JSON null still replaces it with null.
     */
    @SerializedName("response")
    @Expose
    private List<Address> response = new ArrayList<Address>();

    public GetAddressResponse() {
    }

    public GetAddressResponse(ReturnCode returnCode, List<Address> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Address> getResponse() {
        return response;
    }

    public void setResponse(List<Address> response) {
        this.response = response;
    }

}
