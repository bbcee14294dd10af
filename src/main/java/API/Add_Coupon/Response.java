package API.Add_Coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Primitive boolean, so a reply without "applied" reads as false, the same as an explicit
     * false.
     */
    @SerializedName("applied")
    @Expose
    private boolean applied;
    /**
     * Null when the key is absent.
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

    public Response(boolean applied, String msg) {
        this.applied = applied;
        this.msg = msg;
    }

    /**
     * 
     * @return
     *     The applied
     */
    public boolean isApplied() {
        return applied;
    }

    /**
     * 
     * @param applied
     *     The applied
     */
    public void setApplied(boolean applied) {
        this.applied = applied;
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
