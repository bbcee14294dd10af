/*
 * Request body with four Strings sent under "quote_id", "deal_ids", "deal_qtys" and "deal_prices";
 * the class stores each value exactly as given.
 */
package API.Verify_Cart;

import com.google.gson.annotations.SerializedName;

public class Verify_Cart_Body {

    @SerializedName("quote_id")
    private String quote_id;

    /**
     * The ids, quantities and prices each travel as a single String. Nothing here parses them or
     * checks that they line up, so any combined format must be built by the caller before setting.
     */
    @SerializedName("deal_ids")
    private String deal_ids;

    @SerializedName("deal_qtys")
    private String deal_qtys;

    @SerializedName("deal_prices")
    private String deal_prices;

    public String getDeal_ids() {
        return deal_ids;
    }

    public void setDeal_ids(String deal_ids) {
        this.deal_ids = deal_ids;
    }

    public String getDeal_qtys() {
        return deal_qtys;
    }

    public void setDeal_qtys(String deal_qtys) {
        this.deal_qtys = deal_qtys;
    }

    public String getDeal_prices() {
        return deal_prices;
    }

    public void setDeal_prices(String deal_prices) {
        this.deal_prices = deal_prices;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }
}
