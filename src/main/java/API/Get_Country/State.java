/*
 * One region within a Country, read from region_id, default_name and code. The only constructor
 * takes no arguments, so instances are filled by Gson or through the setters.
 */
package API.Get_Country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {

    /**
     * All three values are Strings, so a numeric region_id such as 12 arrives as "12".
     */
    @SerializedName("region_id")
    @Expose
    private String regionId;
    @SerializedName("default_name")
    @Expose
    private String defaultName;
    @SerializedName("code")
    @Expose
    private String code;

    public State() {
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
