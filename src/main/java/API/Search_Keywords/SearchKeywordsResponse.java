/*
 * Reply of the keyword search: a return code of this package's ReturnCode type and a list of
 * Result entries under response.
 */
package API.Search_Keywords;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchKeywordsResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * There is no default list, so a reply without response gives null, and callers iterating it
     * must check first.
     */
    @SerializedName("response")
    @Expose
    private List<Result> response;

    public SearchKeywordsResponse() {
    }

    public SearchKeywordsResponse(ReturnCode returnCode, List<Result> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Result> getResponse() {
        return response;
    }

    public void setResponse(List<Result> response) {
        this.response = response;
    }

}
