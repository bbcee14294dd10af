/*
 * Gson target for the featured-product reply. returnCode is the status part, and each element of
 * the response array is built as a featured Product with its special_price. The list has no
 * initializer, so an absent "response" key leaves getResponse null, while an empty array gives an
 * empty list.
 */
package API.Featured_Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedProductRespone {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    @SerializedName("response")
    @Expose
    private List<Product> response;

    public FeaturedProductRespone() {
    }

    public FeaturedProductRespone(ReturnCode returnCode, List<Product> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Product> getResponse() {
        return response;
    }

    public void setResponse(List<Product> response) {
        this.response = response;
    }

}
