/*
 * Request body carrying item_id and quote_id as Strings for Gson. Unset fields stay null, and Gson
 * by default leaves null fields out when writing JSON.
 */
package API.Delete_Cart_Item;

import com.google.gson.annotations.SerializedName;

public class Delete_Body {
    @SerializedName("item_id")
    private String item_id;
    @SerializedName("quote_id")
    private String quote_id;

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
}
