/*
 * Carries four strings, a customer id and three friend identifiers, that Gson maps by their
 * @SerializedName keys. Values are stored as given, with no checks or defaults, so any field never
 * set stays null.
 */
package API.Invite_Points;

import com.google.gson.annotations.SerializedName;

public class Invite_Point_Body {

    @SerializedName("customer_id")
    private String customer_id;

    @SerializedName("fbfriendid")
    private String fbfriendid;

    @SerializedName("twfriendid")
    private String twfriendid;

    @SerializedName("friendemail")
    private String friendemail;


    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id)
    {
        this.customer_id = customer_id;
    }

    public String getFbfriendid() {
        return fbfriendid;
    }

    public void setFbfriendid(String fbfriendid) {
        this.fbfriendid = fbfriendid;
    }

    public String getTwfriendid() {
        return twfriendid;
    }

    public void setTwfriendid(String twfriendid) {
        this.twfriendid = twfriendid;
    }

    public String getFriendemail() {
        return friendemail;
    }

    /**
     * Keeps whatever string the caller passes, null included.
     */
    public void setFriendemail(String friendemail) {
        this.friendemail= friendemail;
    }
}
