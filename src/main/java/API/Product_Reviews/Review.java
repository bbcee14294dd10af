/*
 * One customer review as Gson reads it: title, nickname, body text, date and a numeric rating.
 * ProductReviewsResponse carries a list of these.
 */
package API.Product_Reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Review {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("user_nickname")
    @Expose
    private String userNickname;
    @SerializedName("review_description")
    @Expose
    private String reviewDescription;
    /**
     * review_date stays the server's text; nothing here parses or reformats it.
     */
    @SerializedName("review_date")
    @Expose
    private String reviewDate;
    /**
     * An int, so a review whose JSON lacks rating, or has null there, reads as 0. A value such as
     * 4.5 makes Gson throw, since Gson will not narrow a fraction to an int.
     */
    @SerializedName("rating")
    @Expose
    private int rating;

    public Review() {
    }

    /**
     * Fills all five fields as given, with no range check on rating.
     */
    public Review(String title, String userNickname, String reviewDescription, String reviewDate, int rating) {
        this.title = title;
        this.userNickname = userNickname;
        this.reviewDescription = reviewDescription;
        this.reviewDate = reviewDate;
        this.rating = rating;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getReviewDescription() {
        return reviewDescription;
    }

    public void setReviewDescription(String reviewDescription) {
        this.reviewDescription = reviewDescription;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

}
