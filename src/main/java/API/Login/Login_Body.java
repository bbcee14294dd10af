/*
 * Request body for the login call, holding the email and password under the JSON keys email and
 * password.
 */
package API.Login;

import com.google.gson.annotations.SerializedName;

public class Login_Body {

    @SerializedName("email")
    private String email;
    /**
     * Stored and serialized exactly as set; nothing in this class hashes or masks it.
     */
    @SerializedName("password")
    private String password;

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
