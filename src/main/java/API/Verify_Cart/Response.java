/*
 * Pairs a "msg" String with a nested "products" object, which Gson fills as a Products instance.
 */
package API.Verify_Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * This stays null when the JSON has no "products" key, so callers must check it before reading
     * its names.
     */
    @SerializedName("products")
    @Expose
    private Products products;

    public Response(){}

    /**
     * The argument order is products then msg, the reverse of the field declaration order.
     */
    public Response(Products products, String msg) {
        this.products = products;
        this.msg = msg;
    }

    public Products getProducts() {
        return products;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
