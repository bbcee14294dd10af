/*
 * Holds two Strings read by Gson from the keys "custmer_id" and "msg". The no-argument constructor
 * serves deserialization, and the other builds instances directly.
 */
package API.SignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * The JSON key comes from the annotation, not the field name, so renaming this field leaves
     * the wire name unchanged.
     */
    @SerializedName("custmer_id")
    @Expose
    private String custmerId;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Response(){}

    public Response(String custmerId, String msg) {
        this.custmerId = custmerId;
        this.msg = msg;
    }

    public String getCustmerId() {
        return custmerId;
    }

    public void setCustmerId(String custmerId) {
        this.custmerId = custmerId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
