/*
 * Request body with the single quote_id key. An unset id stays null, and Gson's default settings
 * omit it from the JSON.
 */
package API.Delete_Coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteCouponBody {

    @SerializedName("quote_id")
    @Expose
    private String quoteId;

    public DeleteCouponBody() {
    }

    public DeleteCouponBody(String quoteId) {
        this.quoteId = quoteId;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

}
