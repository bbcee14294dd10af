/*
 * Request body with the single cat_id key; if it is left unset it stays null and Gson's defaults
 * omit it.
 */
package API.Get_Filter;

import com.google.gson.annotations.SerializedName;

public class Filter_Body {

    @SerializedName("cat_id")
    private String cat_id;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

}
