/*
 * One policy page as read from JSON, with its id, title and content text. Gson fills it through
 * the empty constructor, and any missing key leaves its field null.
 */
package API.PrivacyPolicy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * content is kept exactly as received, with no markup stripped or rendered.
     */
    @SerializedName("content")
    @Expose
    private String content;

    public Response() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
