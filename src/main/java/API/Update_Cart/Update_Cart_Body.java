/*
 * Request body with three Strings under "quote_id", "prod_id" and "qty", filled through setters
 * before Gson serializes it.
 */
package API.Update_Cart;

import com.google.gson.annotations.SerializedName;

public class Update_Cart_Body {

    @SerializedName("quote_id")
    private String quote_id;

    @SerializedName("prod_id")
    private String prod_id;

    /**
     * The quantity is a String, so no numeric range is enforced here; a value such as "3" is sent
     * as the JSON string "3".
     */
    @SerializedName("qty")
    private String qty;

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getProd_id() {
        return prod_id;
    }

    public void setProd_id(String prod_id) {
        this.prod_id = prod_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
