/*
 * Request body whose three String fields Gson writes under the keys address_id, customer_id and
 * giveaway_id. The fields carry no @Expose, so a Gson built to require that annotation would skip
 * them.
 */
package API.Clam_GiveAway;

import com.google.gson.annotations.SerializedName;

public class Clam_Body {
    @SerializedName("address_id")
    private String address_id;
    @SerializedName("customer_id")
    private String customer_id;

    @SerializedName("giveaway_id")
    private String giveaway_id;

    /**
     * Accessor names follow the snake_case field names, so the Java names and JSON keys match
     * here.
     */
    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getGiveaway_id() {
        return giveaway_id;
    }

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
