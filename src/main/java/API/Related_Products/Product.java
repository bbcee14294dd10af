/*
 * Lightweight product card as read from JSON: id, name, image and four price strings. It stands
 * alone rather than extending another Product, and its image key is img. Gson fills it through the
 * empty constructor, and any missing key leaves its field null.
 */
package API.Related_Products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * The four prices are kept as separate raw strings, so a JSON number like 9.99 comes out as
     * "9.99". This class never compares them or chooses which one to show.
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
     * This field keeps the JSON key as its name, unlike the camelCase fields around it, so its
     * accessors are getProd_deal_price and setProd_deal_price.
     */
    @SerializedName("prod_deal_price")
    @Expose
    private String prod_deal_price;

    public Product() {
    }

    public Product(String id, String name, String img, String price, String finalPrice, String appPrice, String prod_deal_price) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.price = price;
        this.finalPrice = finalPrice;
        this.appPrice = appPrice;
        this.prod_deal_price = prod_deal_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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
