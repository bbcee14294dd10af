/*
 * Request body with one field, sent under the JSON key "email"; nothing here validates the
 * address.
 */
package API.Forgot_Password;

import com.google.gson.annotations.SerializedName;

public class Forgot_Password_body {

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
