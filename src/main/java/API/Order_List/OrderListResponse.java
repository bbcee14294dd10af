/*
 * Top-level reply of the order list: a return code of this package's ReturnCode type plus the list
 * of Order summaries.
 */
package API.Order_List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderListResponse {

    @SerializedName("returnCode")
    @Expose
    private ReturnCode returnCode;
    /**
     * Empty by default, so a reply missing the response key iterates as zero orders; the getter
     * returns the list without copying it.
     */
    @SerializedName("response")
    @Expose
    private List<Order> response = new ArrayList<Order>();

    public OrderListResponse() {
    }

    public OrderListResponse(ReturnCode returnCode, List<Order> response) {
        this.returnCode = returnCode;
        this.response = response;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public List<Order> getResponse() {
        return response;
    }

    public void setResponse(List<Order> response) {
        this.response = response;
    }

}
