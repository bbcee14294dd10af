/*
 * Holds six text values that Gson maps to JSON keys, each named in the field's SerializedName
 * annotation. A caller fills the object through the setters, then Gson writes the fields out as
 * one JSON object; all values are strings, so quantity and prices must be supplied as text.
 */
package API.Add_Cart;

import com.google.gson.annotations.SerializedName;

public class Add_Cart_Body {

    @SerializedName("quote_id")
    private String quote_id;
    /**
     * The JSON key is custmer_id exactly as spelled in the annotation; renaming the Java field
     * keeps the key, but editing the annotation changes it.
     */
    @SerializedName("custmer_id")
    private String custmer_id;
    @SerializedName("prod_id")
    private String prod_id;
    /**
     * Quantity is kept as a string, so a value such as "2" is passed through with no parsing or
     * range check.
     */
    @SerializedName("qty")
    private String qty;
    @SerializedName("app_price")
    private String app_price;
    @SerializedName("deal_price")
    private String deal_price;

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getCustmer_id() {
        return custmer_id;
    }

    public void setCustmer_id(String custmer_id) {
        this.custmer_id = custmer_id;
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

    public String getApp_price() {
        return app_price;
    }

    public void setApp_price(String app_price) {
        this.app_price = app_price;
    }

    public String getDeal_price() {
        return deal_price;
    }

    /**
     * Stores the value unchanged; null is accepted, and Gson leaves null fields out of the JSON
     * under its default settings.
     */
    public void setDeal_price(String deal_price) {
        this.deal_price = deal_price;
    }
}
