/*
 * Reply of the product-detail call: a return code of the API.Featured_Product type and a single
 * Product from this package. The response key must therefore hold one JSON object, not an array.
 */
package API.Product_Detail;

import API.Featured_Product.ReturnCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * Null when the reply has no response key.
     */
    @SerializedName("response")
    @Expose
    private Product response;

    public ProductDetailResponse() {
    }

    public ProductDetailResponse(ReturnCode returnCode, Product response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public Product getResponse() {
        return response;
    }

    public void setResponse(Product response) {
        this.response = response;
    }

}
