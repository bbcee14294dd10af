/*
 * Request body that Gson serializes with a device token, its type and an app version under the
 * keys "d_token", "d_tokentype" and "d_app_ver".
 */
package API.Save_Token;

import com.google.gson.annotations.SerializedName;

public class Save_Token_Body {

    /**
     * No constructor is declared, so each field stays null until its setter runs, and Gson leaves
     * null fields out of the output by default.
     */
    @SerializedName("d_token")
    private String d_token;
    @SerializedName("d_app_ver")
    private String d_app_ver;
    @SerializedName("d_tokentype")
    private String d_tokentype;

    public String getD_app_ver() {
        return d_app_ver;
    }

    public void setD_app_ver(String d_app_ver) {
        this.d_app_ver = d_app_ver;
    }

    public String getD_token() {
        return d_token;
    }

    public void setD_token(String d_token) {
        this.d_token = d_token;
    }

    public String getD_tokentype() {
        return d_tokentype;
    }

    public void setD_tokentype(String d_tokentype) {
        this.d_tokentype = d_tokentype;
    }
}
