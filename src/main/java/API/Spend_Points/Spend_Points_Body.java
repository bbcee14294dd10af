/*
 * Request body with three Strings serialized under "customer_id", "giveawayid" and "title"; it has
 * only the default constructor and performs no checks.
 */
package API.Spend_Points;

import com.google.gson.annotations.SerializedName;

public class Spend_Points_Body {

    /**
     * The id is kept as a String, so it goes out exactly as set: "42" is written as the JSON
     * string "42", not the number 42.
     */
    @SerializedName("customer_id")
    private String customer_id;

    @SerializedName("giveawayid")
    private String giveawayid;

    @SerializedName("title")
    private String title;


    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getGiveawayid() {
        return giveawayid;
    }

    public void setGiveawayid(String giveawayid) {
        this.giveawayid = giveawayid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
