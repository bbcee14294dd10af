/*
 * Request body that ties three ids together: quote_id, customer_id and address_id, each written
 * under its snake_case key. All three are plain strings set by the caller, and by default Gson
 * leaves a null one out of the JSON.
 */
package API.Quote_Address;

import com.google.gson.annotations.SerializedName;

public class Quote_Address_Body {

    @SerializedName("quote_id")
    private String quote_id;
    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("address_id")
    private String address_id;

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
