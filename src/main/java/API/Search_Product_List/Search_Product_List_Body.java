/*
 * Request body for one page of a product search, sending keyword and page. page is a String, so a
 * page number must be turned into text, such as "2", before it is set.
 */
package API.Search_Product_List;

import com.google.gson.annotations.SerializedName;

public class Search_Product_List_Body {

    @SerializedName("keyword")
    private String keyword;
    @SerializedName("page")
    private String page;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

}
