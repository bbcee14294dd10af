/*
 * One notification message as parsed from JSON, nested inside each notification-center Response
 * entry. Gson fills it through the empty constructor, while the four-argument constructor lets
 * code build one directly.
 */
package API.Notification_center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Msg {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the raw text under function_type; this class gives its values no meaning and never
     * checks them.
     */
    @SerializedName("function_type")
    @Expose
    private String functionType;

    public Msg() {
    }

    public Msg(String id, String title, String message, String functionType) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.functionType = functionType;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

}
