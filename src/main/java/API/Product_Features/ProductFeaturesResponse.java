/*
 * Reply listing a product's features: a return code of the API.Featured_Product type and, under
 * response, a list of label/value Specification pairs.
 */
package API.Product_Features;

import API.Featured_Product.ReturnCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductFeaturesResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * Unlike the lists in the notification and order-list replies, this one has no default, so a
     * reply without a response key leaves getResponse returning null.
     */
    @SerializedName("response")
    @Expose
    private List<Specification> response;

    public ProductFeaturesResponse() {
    }

    public ProductFeaturesResponse(ReturnCode returnCode, List<Specification> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Specification> getResponse() {
        return response;
    }

    public void setResponse(List<Specification> response) {
        this.response = response;
    }

}
