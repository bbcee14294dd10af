/*
 * Request body for a Facebook-id login: callers fill the four fields through setters, and Gson
 * writes them under the keys fb_id, email, firstname and lastname.
 */
package API.Login_FB;

import com.google.gson.annotations.SerializedName;

public class Login_FB_Body {

    @SerializedName("fb_id")
    private String fb_id;
    @SerializedName("email")
    private String email;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;

    public String getFb_id() {
        return fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
}
