/*
 * Gson target for a more-products page, where returnCode is the status and response is a single
 * object of this package's Response type.
 */
package API.Get_More_Products;

import API.Featured_Product.ReturnCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMoreProductsResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    @SerializedName("response")
    @Expose
    private Response response;

    public GetMoreProductsResponse() {
    }

    public GetMoreProductsResponse(ReturnCode returnCode, Response response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
