/*
 * Holds one banner's data read from JSON by Gson: text ids and links, integer category,
 * subcategory and product ids, and text chat info, target link and go_reward. Gson creates it with
 * the no-args constructor and fills the fields directly. It implements Serializable, which works
 * because every field is a String or an int.
 */
package API.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialization id is declared, so the runtime derives one from the class shape, and adding or
 * removing a field changes it.
 */
public class Response implements Serializable {

    @SerializedName("banner_id")
    @Expose
    private String bannerId;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
    /**
     * cat_id, sub_cat_id and product_id are ints, so a missing key leaves 0 and a non-integer
     * value makes Gson parsing fail.
     */
    @SerializedName("cat_id")
    @Expose
    private int catId;
    @SerializedName("sub_cat_id")
    @Expose
    private int subCatId;
    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("chat_info")
    @Expose
    private String chatInfo;
    @SerializedName("target_url")
    @Expose
    private String targetUrl;
    /**
     * This field keeps its JSON key as its name, unlike the camel-case fields, so its accessors
     * are getGo_reward and setGo_reward.
     */
    @SerializedName("go_reward")
    @Expose
    private String go_reward;

    /**
     * Gson calls this and then sets fields from the JSON, leaving absent text keys null and absent
     * int keys 0.
     */
    public Response() {
    }

    /**
     * Takes the eight values in declaration order with go_reward last; the three int parameters
     * are catId, subCatId and productId, so swapping them compiles but stores the wrong ids.
     */
    public Response(String bannerId, String imgUrl, int catId, int subCatId,
                    int productId, String chatInfo, String targetUrl, String go_reward) {
        this.bannerId = bannerId;
        this.imgUrl = imgUrl;
        this.catId = catId;
        this.subCatId = subCatId;
        this.productId = productId;
        this.chatInfo = chatInfo;
        this.targetUrl = targetUrl;
        this.go_reward = go_reward;

    }

    public String getGo_reward() {
        return go_reward;
    }

    public void setGo_reward(String go_reward) {
        this.go_reward = go_reward;
    }

    /**
     * @return The bannerId
     */
    public String getBannerId() {
        return bannerId;
    }

    /**
     * @param bannerId The banner_id
     */
    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * @return The imgUrl
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * @param imgUrl The img_url
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * @return The catId
     */
    public int getCatId() {
        return catId;
    }

    /**
     * @param catId The cat_id
     */
    public void setCatId(int catId) {
        this.catId = catId;
    }

    /**
     * @return The subCatId
     */
    public int getSubCatId() {
        return subCatId;
    }

    /**
     * @param subCatId The sub_cat_id
     */
    public void setSubCatId(int subCatId) {
        this.subCatId = subCatId;
    }

    /**
     * @return The productId
     */
    public int getProductId() {
        return productId;
    }

    /**
     * @param productId The product_id
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * @return The chatInfo
     */
    public String getChatInfo() {
        return chatInfo;
    }

    /**
     * @param chatInfo The chat_info
     */
    public void setChatInfo(String chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * @return The targetUrl
     */
    public String getTargetUrl() {
        // Returns the stored text as is; it may be null, and nothing here checks that it is a
        // well-formed link.
        return targetUrl;
    }

    /**
     * @param targetUrl The target_url
     */
    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

}
