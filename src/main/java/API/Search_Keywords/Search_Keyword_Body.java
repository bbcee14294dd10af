/*
 * Request body with a single String sent under the JSON key "query_text"; with Gson's default
 * settings, a null value is omitted.
 */
package API.Search_Keywords;

import com.google.gson.annotations.SerializedName;

public class Search_Keyword_Body {

    @SerializedName("query_text")
    private String query_text;

    public String getQuery_text() {
        return query_text;
    }

    public void setQuery_text(String query_text) {
        this.query_text = query_text;
    }
}
