/*
 * Featured product entry holding every listing field of the category Product plus special_price,
 * which is kept as a String like the other prices.
 */
package API.Featured_Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product extends API.Category_Products.Product {

    @SerializedName("special_price")
    @Expose
    private String specialPrice;

    public Product() {
    }

    /**
     * specialPrice comes last, and the seven arguments before it go unchanged to the category
     * Product constructor.
     */
    public Product(String productId, String name, String image, String price, String finalPrice, String appPrice, String prod_deal_price, String specialPrice) {
        super(productId, name, image, price, finalPrice, appPrice, prod_deal_price);
        this.specialPrice = specialPrice;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

}
