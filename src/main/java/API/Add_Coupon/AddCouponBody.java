package API.Add_Coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponBody {

    /**
     * quote_id goes out as a string, unlike the int quote_id in the cart reply.
     */
    @SerializedName("quote_id")
    @Expose
    private String quoteId;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AddCouponBody() {
    }

    /**
     * Arguments are stored unchecked; a null field is left out of the JSON unless the Gson has
     * serializeNulls on.
     */
    public AddCouponBody(String quoteId, String couponCode) {
        this.quoteId = quoteId;
        this.couponCode = couponCode;
    }

    /**
     * 
     * @return
     *     The quoteId
     */
    public String getQuoteId() {
        return quoteId;
    }

    /**
     * 
     * @param quoteId
     *     The quote_id
     */
    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * 
     * @return
     *     The couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * 
     * @param couponCode
     *     The coupon_code
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

}
