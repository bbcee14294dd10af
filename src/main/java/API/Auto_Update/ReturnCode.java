package API.Auto_Update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnCode {

    /**
     * Primitive int, so a reply without "flag" reads as 0, which looks the same as an explicit 0.
     */
    @SerializedName("flag")
    @Expose
    private int flag;
    /**
     * Null when the key is absent.
     */
    @SerializedName("resultText")
    @Expose
    private String resultText;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ReturnCode() {
    }

    public ReturnCode(int flag, String resultText) {
        this.flag = flag;
        this.resultText = resultText;
    }

    /**
     * 
     * @return
     *     The flag
     */
    public int getFlag() {
        return flag;
    }

    /**
     * 
     * @param flag
     *     The flag
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * 
     * @return
     *     The resultText
     */
    public String getResultText() {
        return resultText;
    }

    /**
     * 
     * @param resultText
     *     The resultText
     */
    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

}
