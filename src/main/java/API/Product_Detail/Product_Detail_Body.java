/*
 * Request body naming the product to fetch and the customer asking for it, written as product_id
 * and customer_id. By default Gson omits a field left null from the JSON.
 */
package API.Product_Detail;

import com.google.gson.annotations.SerializedName;

public class Product_Detail_Body {

    @SerializedName("product_id")
    private String product_id;
    @SerializedName("customer_id")
    private String customer_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

}
