/*
 * Status part of a reply, with flag and resultText read from the JSON. flag is a primitive int, so
 * a missing or null flag reads as 0. A quoted number such as "1" still parses to 1.
 */
package API.Forgot_Password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnCode {

    @SerializedName("flag")
    @Expose
    private int flag;
    @SerializedName("resultText")
    @Expose
    private String resultText;

    public ReturnCode() {
    }

    public ReturnCode(int flag, String resultText) {
        this.flag = flag;
        this.resultText = resultText;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

}
