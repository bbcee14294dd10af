/*
 * Gson target for a category listing: returnCode holds the status part of the reply and response
 * holds the array of this package's Response entries. The list has no initializer, so an absent
 * "response" key leaves getResponse returning null rather than an empty list.
 */
package API.Category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    @SerializedName("response")
    @Expose
    private List<Response> response;

    public CategoryResponse() {
    }

    public CategoryResponse(ReturnCode returnCode, List<Response> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
