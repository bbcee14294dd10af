/*
 * Request body sending only customer_id as a JSON string; if it is left unset it stays null and
 * Gson's defaults omit it.
 */
package API.Featured_Product;

import com.google.gson.annotations.SerializedName;

public class Featured_Product_Body {

    @SerializedName("customer_id")
    private String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

}
