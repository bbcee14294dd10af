/*
 * Full product record for the product-detail reply. It inherits the fields of
 * API.Featured_Product.Product and adds sku, type, stock flag, short description and rating; Gson
 * also binds the superclass's fields from the same JSON object.
 */
package API.Product_Detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product extends API.Featured_Product.Product {

    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("type_id")
    @Expose
    private String typeId;
    /**
     * inStock and rating are ints, so a missing key or a JSON null leaves 0, which cannot be told
     * apart from a real 0. A string such as "4" is still parsed to 4.
     */
    @SerializedName("in_stock")
    @Expose
    private int inStock;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("rating")
    @Expose
    private int rating;

    public Product() {
    }

    /**
     * The first eight arguments go straight to the superclass constructor in that order, and the
     * last five fill this class's own fields.
     */
    public Product(String productId, String name, String image, String price, String finalPrice, String appPrice, String prod_deal_price, String specialPrice, String sku, String typeId, int inStock, String shortDescription, int rating) {
        super(productId, name, image, price, finalPrice, appPrice, prod_deal_price, specialPrice);
        this.sku = sku;
        this.typeId = typeId;
        this.inStock = inStock;
        this.shortDescription = shortDescription;
        this.rating = rating;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getInStock() {
        return inStock;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

}
