/*
 * Reply of the product-description call. Its return code uses the type from API.Featured_Product,
 * and the description arrives as one plain string under the response key.
 */
package API.Product_Description;

import API.Featured_Product.ReturnCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDescriptionResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * A JSON object or array under response does not fit this String field and makes Gson throw
     * while parsing.
     */
    @SerializedName("response")
    @Expose
    private String response;

    public ProductDescriptionResponse() {
    }

    public ProductDescriptionResponse(ReturnCode returnCode, String response) {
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
