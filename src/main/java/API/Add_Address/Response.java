package API.Add_Address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Read as a single string, so a JSON array or object under "addresses" makes Gson fail with a
     * JsonSyntaxException.
     */
    @SerializedName("addresses")
    @Expose
    private String addresses;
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
     * Neither argument is checked; a null stays null.
     */
    public Response(String addresses, String msg) {
        this.addresses = addresses;
        this.msg = msg;
    }

    /**
     * 
     * @return
     *     The addresses
     */
    public String getAddresses() {
        return addresses;
    }

    /**
     * 
     * @param addresses
     *     The addresses
     */
    public void setAddresses(String addresses) {
        this.addresses = addresses;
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
