/*
 * Request body for a more-products page that sends type and page as JSON strings, so a page number
 * is set as text, for example "3".
 */
package API.Get_More_Products;

import com.google.gson.annotations.SerializedName;

public class MoreProducts_Body {

    @SerializedName("type")
    private String type;
    @SerializedName("page")
    private String page;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

}
