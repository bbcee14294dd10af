/*
 * Holds a reply read from JSON by Gson: a message, an integer quote id and count, and a float
 * grand total, each taken from the key in its SerializedName annotation. Gson creates the object
 * with the no-args constructor and fills the fields directly, while the four-argument constructor
 * lets code build a filled instance.
 */
package API.Add_Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * A value that can't be read as a whole number makes Gson parsing fail, and a missing key
     * leaves 0.
     */
    @SerializedName("quote_id")
    @Expose
    private int quoteId;
    @SerializedName("quote_count")
    @Expose
    private int quoteCount;
    /**
     * A float keeps about seven significant digits, so a total of 123456.78 is stored as
     * 123456.78125.
     */
    @SerializedName("quote_grandtotal")
    @Expose
    private float quoteGrandtotal;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Response() {
    }

    /**
     * Assigns the four fields in the order msg, quoteId, quoteCount, quoteGrandtotal; the two int
     * parameters can be swapped without a compile error.
     */
    public Response(String msg, int quoteId, int quoteCount, float quoteGrandtotal) {
        this.msg = msg;
        this.quoteId = quoteId;
        this.quoteCount = quoteCount;
        this.quoteGrandtotal = quoteGrandtotal;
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

    /**
     * 
     * @return
     *     The quoteId
     */
    public int getQuoteId() {
        return quoteId;
    }

    /**
     * 
     * @param quoteId
     *     The quote_id
     */
    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * 
     * @return
     *     The quoteCount
     */
    public int getQuoteCount() {
        return quoteCount;
    }

    /**
     * 
     * @param quoteCount
     *     The quote_count
     */
    public void setQuoteCount(int quoteCount) {
        this.quoteCount = quoteCount;
    }

    /**
     * 
     * @return
     *     The quoteGrandtotal
     */
    public float getQuoteGrandtotal() {
        return quoteGrandtotal;
    }

    /**
     * 
     * @param quoteGrandtotal
     *     The quote_grandtotal
     */
    public void setQuoteGrandtotal(float quoteGrandtotal) {
        // Gson writes fields by reflection rather than through setters, so logic added here won't
        // run during parsing.
        this.quoteGrandtotal = quoteGrandtotal;
    }

}
