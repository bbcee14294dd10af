/*
 * Reply holding a product's reviews: a return code of the API.Featured_Product type and a list of
 * Review entries, in the order the JSON gives them.
 */
package API.Product_Reviews;

import API.Featured_Product.ReturnCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReviewsResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * There is no default list, so a missing response key means getResponse returns null rather
     * than an empty list.
     */
    @SerializedName("response")
    @Expose
    private List<Review> response;

    public ProductReviewsResponse() {
    }

    public ProductReviewsResponse(ReturnCode returnCode, List<Review> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Review> getResponse() {
        return response;
    }

    public void setResponse(List<Review> response) {
        this.response = response;
    }

}
