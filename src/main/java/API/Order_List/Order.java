/*
 * Summary of one order in the order-list reply: ids, customer name, creation time, status and
 * total, each kept as the JSON string Gson finds under its key. OrderListResponse holds a list of
 * these. Unlike the order-detail Response, it has a customer name and no items.
 */
package API.Order_List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("increment_id")
    @Expose
    private String incrementId;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    /**
     * created_at stays raw text; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A numeric grand_total such as 120.5 is stored as "120.5"; formatting or summing totals is up
     * to the caller.
     */
    @SerializedName("grand_total")
    @Expose
    private String grandTotal;

    public Order() {
    }

    /**
     * Assigns every field as given, with no checks, so any null passed in stays null.
     */
    public Order(String orderId, String incrementId, String customerName, String createdAt, String status, String grandTotal) {
        this.orderId = orderId;
        this.incrementId = incrementId;
        this.customerName = customerName;
        this.createdAt = createdAt;
        this.status = status;
        this.grandTotal = grandTotal;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

}
