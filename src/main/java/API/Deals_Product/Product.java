/*
 * Deal product entry that inherits every listing field, plus special_price, through the featured
 * Product and adds deal_price.
 */
package API.Deals_Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product extends API.Featured_Product.Product {

    @SerializedName("deal_price")
    @Expose
    private String dealPrice;

    public Product() {
    }

    /**
     * The arguments follow superclass order with dealPrice last, and the first eight go straight
     * to the featured Product constructor.
     */
    public Product(String productId, String name, String image, String price, String finalPrice, String appPrice, String prod_deal_price, String specialPrice, String dealPrice) {
        super(productId, name, image, price, finalPrice, appPrice, prod_deal_price, specialPrice);
        this.dealPrice = dealPrice;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

}
