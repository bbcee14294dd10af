/*
 * Request body for placing an order. It names the quote to turn into an order, the payment method,
 * a payment nonce, the customer and the d_token pair, and Gson writes each under its snake_case
 * key.
 */
package API.Place_Order;

import com.google.gson.annotations.SerializedName;

public class Place_Order_Body {

    @SerializedName("quote_id")
    private String quote_id;
    @SerializedName("pay_method")
    private String pay_method;
    /**
     * These values go out exactly as set; nothing here checks that pay_method and nonce_id agree,
     * or that any field is filled.
     */
    @SerializedName("nonce_id")
    private String nonce_id;
    @SerializedName("customer_id")
    private String customer_id;
    /**
     * d_token and d_tokentype are sent as two separate keys and are set independently of each
     * other.
     */
    @SerializedName("d_token")
    private String d_token;
    @SerializedName("d_tokentype")
    private String d_tokentype;

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getNonce_id() {
        return nonce_id;
    }

    public void setNonce_id(String nonce_id) {
        this.nonce_id = nonce_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getD_token() {
        return d_token;
    }

    public void setD_token(String d_token) {
        this.d_token = d_token;
    }

    public String getD_tokentype() {
        return d_tokentype;
    }

    public void setD_tokentype(String d_tokentype) {
        this.d_tokentype = d_tokentype;
    }
}
