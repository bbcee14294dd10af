/*
 * Details of one order as returned by the order-detail call: identifiers, creation time, status,
 * total and the list of ordered Items. Gson fills it through the empty constructor; the
 * six-argument constructor is for building one in code. It shares its simple name with the
 * notification-center Response, so code using both must qualify one by package.
 */
package API.Order_Detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Response {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * Stored separately from orderId; this class treats both as opaque strings and derives neither
     * from the other.
     */
    @SerializedName("increment_id")
    @Expose
    private String incrementId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("grand_total")
    @Expose
    private String grandTotal;
    /**
     * An absent items key leaves this empty list. getItems hands back the list itself, so changes
     * a caller makes show up in this object.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = new ArrayList<Item>();

    public Response() {
    }

    public Response(String orderId, String incrementId, String createdAt, String status, String grandTotal, List<Item> items) {
        this.orderId = orderId;
        this.incrementId = incrementId;
        this.createdAt = createdAt;
        this.status = status;
        this.grandTotal = grandTotal;
        this.items = items;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

}
