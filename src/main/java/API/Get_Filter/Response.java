package API.Get_Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps "filters" and "msg". filters stays null when the reply omits that key, so check it before
 * use.
 */
public class Response {

    @SerializedName("filters")
    @Expose
    private Filters filters;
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
     * @param filters
     */
    public Response(Filters filters, String msg) {
        // Keeps the given Filters reference, so the caller and this object share it.
        this.filters = filters;
        this.msg = msg;
    }

    /**
     * 
     * @return
     *     The filters
     */
    public Filters getFilters() {
        return filters;
    }

    /**
     * 
     * @param filters
     *     The filters
     */
    public void setFilters(Filters filters) {
        this.filters = filters;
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
