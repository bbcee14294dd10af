/*
 * Maps one JSON entry with a title and a result count onto two String fields, with getters and
 * setters for each.
 */
package API.Search_Keywords;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * This is declared as String, so Gson accepts either a JSON string or a number here;
     * {"num_of_results": 12} yields "12", and no numeric check is made.
     */
    @SerializedName("num_of_results")
    @Expose
    private String numOfResults;

    public Result(){}

    public Result(String title, String numOfResults) {
        this.title = title;
        this.numOfResults = numOfResults;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumOfResults() {
        return numOfResults;
    }

    public void setNumOfResults(String numOfResults) {
        this.numOfResults = numOfResults;
    }

}
