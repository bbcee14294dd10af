/*
 * Request body for fetching a category's products. The caller sets the category, page and optional
 * filter ids, and Gson writes them under the snake_case keys. All values, page included, are
 * Strings, so the caller converts a page number itself: page 2 is set as "2".
 */
package API.Category_Products;

import com.google.gson.annotations.SerializedName;

public class Category_Products_Body {

    @SerializedName("cat_id")
    private String cat_id;
    @SerializedName("page")
    private String page;
    @SerializedName("subcat_id")
    private String subcat_id;
    /**
     * Each filter id stays null unless it is set. Under Gson's default settings a null field is
     * left out of the JSON rather than sent as null.
     */
    @SerializedName("price_id")
    private String price_id;
    @SerializedName("brand_id")
    private String brand_id;
    @SerializedName("product_type_id")
    private String product_type_id;
    @SerializedName("customer_id")
    private String customer_id;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSubcat_id() {
        return subcat_id;
    }

    public void setSubcat_id(String subcat_id) {
        this.subcat_id = subcat_id;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getProduct_type_id() {
        return product_type_id;
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

}
