/*
 * One line of an order in the order-detail reply: product name, sku, quantity and price, read by
 * Gson from the items array of Response.
 */
package API.Order_Detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * Quantity and price are Strings, so JSON numbers arrive as text (2 becomes "2", 19.5 becomes
     * "19.5"), and callers must parse them before doing any arithmetic.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("price")
    @Expose
    private String price;

    public Item() {
    }

    public Item(String name, String sku, String qty, String price) {
        this.name = name;
        this.sku = sku;
        this.qty = qty;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
