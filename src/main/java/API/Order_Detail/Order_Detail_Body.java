/*
 * Request body asking for one order's details, sent as JSON under the customer_id and order_id
 * keys; the caller sets both through setters before the call.
 */
package API.Order_Detail;

import com.google.gson.annotations.SerializedName;

public class Order_Detail_Body {

    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("order_id")
    private String order_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
