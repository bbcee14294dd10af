/*
 * Reply in the quote-address package: a return code of this package's own ReturnCode type and a
 * single string under response.
 */
package API.Quote_Address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteAddressResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * Because this is a plain String, a JSON object here makes Gson throw while parsing; a missing
     * key leaves null.
     */
    @SerializedName("response")
    @Expose
    private String response;

    public QuoteAddressResponse() {
    }

    public QuoteAddressResponse(ReturnCode returnCode, String response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

}
