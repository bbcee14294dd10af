package API.Auto_Update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Also kept as a string; an absent key leaves it null, so check for null before comparing it.
     */
    @SerializedName("auto_update")
    @Expose
    private String autoUpdate;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The version is text, so String.compareTo puts "1.10" before "1.9"; ordering versions needs
     * the parts parsed as numbers.
     */
    @SerializedName("version_no")
    @Expose
    private String versionNo;
    /**
     * Held as a string; Gson reads a numeric or boolean JSON value here as its text, e.g. 1
     * becomes "1".
     */
    @SerializedName("mandatory_flag")
    @Expose
    private String mandatoryFlag;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Data() {
    }

    public Data(String id, String autoUpdate, String url, String versionNo, String mandatoryFlag) {
        this.id = id;
        this.autoUpdate = autoUpdate;
        this.url = url;
        this.versionNo = versionNo;
        this.mandatoryFlag = mandatoryFlag;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The autoUpdate
     */
    public String getAutoUpdate() {
        return autoUpdate;
    }

    /**
     * 
     * @param autoUpdate
     *     The auto_update
     */
    public void setAutoUpdate(String autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @param url
     *     The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 
     * @return
     *     The versionNo
     */
    public String getVersionNo() {
        return versionNo;
    }

    /**
     * 
     * @param versionNo
     *     The version_no
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * 
     * @return
     *     The mandatoryFlag
     */
    public String getMandatoryFlag() {
        return mandatoryFlag;
    }

    /**
     * 
     * @param mandatoryFlag
     *     The mandatory_flag
     */
    public void setMandatoryFlag(String mandatoryFlag) {
        this.mandatoryFlag = mandatoryFlag;
    }

}
