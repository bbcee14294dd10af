/*
 * Request body that sends a customer id and an image value as Strings under "customer_id" and
 * "userimage".
 */
package API.Upload_Profile_Image;

import com.google.gson.annotations.SerializedName;

public class Upload_Image_Body {

    @SerializedName("customer_id")
    private String customer_id;
    /**
     * The image travels as one String; this class applies no encoding or size check, so the caller
     * must supply it ready to send.
     */
    @SerializedName("userimage")
    private String userimage;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }
}
