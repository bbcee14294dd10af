/*
 * Product entry as read from product listings, and the base of the featured, deals and
 * more-products Product classes. Gson fills the fields by key through the no-argument constructor.
 * The seven-argument constructor is for building instances in code and takes its arguments in
 * field order.
 */
package API.Category_Products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * All price fields are Strings, and Gson copies a JSON number such as 19.99 into the String
     * "19.99" unchanged. Any arithmetic needs explicit parsing, and the server's formatting is
     * kept as sent.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("final_price")
    @Expose
    private String finalPrice;
    @SerializedName("app_price")
    @Expose
    private String appPrice;
    /**
     * prod_deal_price keeps its snake_case Java name, so its accessors are getProd_deal_price and
     * setProd_deal_price. Subclasses must not reuse any of these JSON keys, because Gson rejects a
     * class hierarchy that declares the same JSON name twice.
     */
    @SerializedName("prod_deal_price")
    @Expose
    private String prod_deal_price;

    public Product() {
    }

    public Product(String productId, String name, String image, String price, String finalPrice, String appPrice, String prod_deal_price) {
        this.productId = productId;
        this.name = name;
        this.image = image;
        this.price = price;
        this.finalPrice = finalPrice;
        this.appPrice = appPrice;
        this.prod_deal_price = prod_deal_price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(String appPrice) {
        this.appPrice = appPrice;
    }

    public String getProd_deal_price() {
        return prod_deal_price;
    }

    public void setProd_deal_price(String prod_deal_price) {
        this.prod_deal_price = prod_deal_price;
    }

}
