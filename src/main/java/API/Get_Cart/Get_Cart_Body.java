/*
 * Request body that Gson writes as a JSON object whose only key is quote_id.
 */
package API.Get_Cart;

import com.google.gson.annotations.SerializedName;

public class Get_Cart_Body {

    @SerializedName("quote_id")
    private String quote_id;

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }
}
