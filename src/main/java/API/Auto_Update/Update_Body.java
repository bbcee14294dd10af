/*
 * Holds three text values that Gson writes under customer_id, os_type and version_no, filled by a
 * caller through the setters.
 */
package API.Auto_Update;

import com.google.gson.annotations.SerializedName;

public class Update_Body {

    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("os_type")
    private String os_type;
    /**
     * As a string, "1.10" keeps its trailing zero instead of becoming the number 1.1.
     */
    @SerializedName("version_no")
    private String version_no;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getOs_type() {
        return os_type;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }
}
