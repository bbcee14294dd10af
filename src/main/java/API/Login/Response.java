package API.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Response {

    /**
     * The key is spelled "custmer_id". If that string changes, the field stays null with no error.
     */
    @SerializedName("custmer_id")
    @Expose
    private String custmerId;
    /**
     * The initializer runs through the no-arg constructor. A missing key gives an empty list, but
     * an explicit JSON null replaces it with null.
     */
    @SerializedName("userinfo")
    @Expose
    private List<Userinfo> userinfo = new ArrayList<Userinfo>();
    @SerializedName("response_msg")
    @Expose
    private String responseMsg;

    /**
     * No args constructor for use in serialization
     *
     */
    public Response() {
    }

    /**
     *
     * @param custmerId
     * @param userinfo
     * @param responseMsg
     */
    public Response(String custmerId, List<Userinfo> userinfo, String responseMsg) {
        this.custmerId = custmerId;
        // The list is kept by reference, so later changes to the caller's list show here.
        this.userinfo = userinfo;
        this.responseMsg = responseMsg;
    }

    /**
     *
     * @return
     * The custmerId
     */
    public String getCustmerId() {
        return custmerId;
    }

    /**
     *
     * @param custmerId
     * The custmer_id
     */
    public void setCustmerId(String custmerId) {
        this.custmerId = custmerId;
    }

    /**
     *
     * @return
     * The userinfo
     */
    public List<Userinfo> getUserinfo() {
        return userinfo;
    }

    /**
     *
     * @param userinfo
     * The userinfo
     */
    public void setUserinfo(List<Userinfo> userinfo) {
        this.userinfo = userinfo;
    }

    /**
     *
     * @return
     * The responseMsg
     */
    public String getResponseMsg() {
        return responseMsg;
    }

    /**
     *
     * @param responseMsg
     * The response_msg
     */
    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

}
