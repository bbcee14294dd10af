/*
 * One cart line as read from the cart lookup: its item id, the product id and sku, the name,
 * quantity, unit price, line total and image. Gson fills the fields by key through the no-argument
 * constructor. The eight-argument constructor takes the values in declaration order.
 */
package API.Get_Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("prod_id")
    @Expose
    private String prodId;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * qty is an int, so a quoted "2" still parses to 2 and a missing key leaves 0. A fractional
     * value such as 1.5 makes parsing throw.
     */
    @SerializedName("qty")
    @Expose
    private int qty;
    @SerializedName("unit_price")
    @Expose
    private String unitPrice;
    /**
     * row_total arrives from the server as a String and is never recomputed from qty and
     * unit_price here. Changing qty locally therefore leaves it unchanged.
     */
    @SerializedName("row_total")
    @Expose
    private String rowTotal;
    @SerializedName("image")
    @Expose
    private String image;

    public Product() {
    }

    public Product(String itemId, String prodId, String sku, String name, int qty, String unitPrice, String rowTotal, String image) {
        this.itemId = itemId;
        this.prodId = prodId;
        this.sku = sku;
        this.name = name;
        this.qty = qty;
        this.unitPrice = unitPrice;
        this.rowTotal = rowTotal;
        this.image = image;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRowTotal() {
        return rowTotal;
    }

    public void setRowTotal(String rowTotal) {
        this.rowTotal = rowTotal;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
