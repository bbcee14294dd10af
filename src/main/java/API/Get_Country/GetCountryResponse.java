/*
 * Gson target for the country list, with returnCode as the status and response as the array of
 * Country entries, each holding its nested states.
 */
package API.Get_Country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCountryResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * The list starts empty and stays so when the key is absent, because Gson calls the
     * no-argument constructor before filling fields. An explicit null overrides it.
     */
    @SerializedName("response")
    @Expose
    private List<Country> response = new ArrayList<Country>();

    public GetCountryResponse() {
    }

    public GetCountryResponse(ReturnCode returnCode, List<Country> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Country> getResponse() {
        return response;
    }

    public void setResponse(List<Country> response) {
        this.response = response;
    }

}
