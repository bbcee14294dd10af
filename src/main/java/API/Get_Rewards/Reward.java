/*
 * One reward entry read from giveaway_id, title, points and image. The four-argument constructor
 * takes the values in that order.
 */
package API.Get_Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reward {

    @SerializedName("giveaway_id")
    @Expose
    private String giveawayId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * points is a String, not a number, and Gson copies a JSON number such as 250 to "250".
     * Comparing it against a balance needs Integer.parseInt or similar, which throws on text that
     * is not numeric.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("image")
    @Expose
    private String image;

    public Reward() {
    }

    public Reward(String giveawayId, String title, String points, String image) {
        this.giveawayId = giveawayId;
        this.title = title;
        this.points = points;
        this.image = image;
    }

    public String getGiveawayId() {
        return giveawayId;
    }

    public void setGiveawayId(String giveawayId) {
        this.giveawayId = giveawayId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
