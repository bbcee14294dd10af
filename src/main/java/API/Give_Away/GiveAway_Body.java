/*
 * Plain holder of two string identifiers that Gson maps to the JSON keys giveaway_id and
 * customer_id, with no logic or validation.
 */
package API.Give_Away;

import com.google.gson.annotations.SerializedName;

public class GiveAway_Body {

    @SerializedName("giveaway_id")
    private String giveaway_id;

    @SerializedName("customer_id")
    private String customer_id;

    public String getGiveaway_id() {
        return giveaway_id;
    }
    /**
     * Stores the value unchecked, null included.
     */
    public void setGiveaway_id(String giveaway_id) {
        this.giveaway_id = giveaway_id;
    }


    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


}
