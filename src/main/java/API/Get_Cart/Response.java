package API.Get_Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level reply. cart_data is null when the key is absent, so check it before reading totals.
 */
public class Response {

    @SerializedName("cart_data")
    @Expose
    private CartData cartData;
    /**
     * msg is kept as a plain string and nothing here interprets it.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Response() {
    }

    /**
     * 
     * @param msg
     * @param cartData
     */
    public Response(CartData cartData, String msg) {
        this.cartData = cartData;
        this.msg = msg;
    }

    /**
     * 
     * @return
     *     The cartData
     */
    public CartData getCartData() {
        return cartData;
    }

    /**
     * 
     * @param cartData
     *     The cart_data
     */
    public void setCartData(CartData cartData) {
        this.cartData = cartData;
    }

    /**
     * 
     * @return
     *     The msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 
     * @param msg
     *     The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

}
