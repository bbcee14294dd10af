/*
 * Request body for creating an account: first name, last name, email and password, each written by
 * Gson under the key of the same name.
 */
package API.SignUp;

import com.google.gson.annotations.SerializedName;

public class SignUp_Body {

    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("email")
    private String email;
    /**
     * The password goes out exactly as set; nothing here checks its length or format, and by
     * default Gson drops it from the JSON if it is left null.
     */
    @SerializedName("password")
    private String password;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
