package API.Give_Away;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiveawayInfo {

    /**
     * Gson ignores unknown keys, so changing a key string breaks nothing loudly; the field just
     * stays null.
     */
    @SerializedName("giveaway_id")
    @Expose
    private String giveawayId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Stored under the "short_description" key but read and written through getProductDesc and
     * setProductDesc.
     */
    @SerializedName("short_description")
    @Expose
    private String short_description;
    @SerializedName("product_img")
    @Expose
    private String productImg;
    /**
     * Nested object with no default here, so it stays null when the key is absent.
     */
    @SerializedName("ship_address")
    @Expose
    private ShipAddress shipAddress;

    /**
     * No args constructor for use in serialization
     *
     */
    public GiveawayInfo() {
    }

    /**
     *
     * @param giveawayId
     * @param title
     * @param productId
     * @param productName
     * @param short_description
     * @param productImg
     * @param shipAddress
     */
    public GiveawayInfo(String giveawayId, String title, String productId, String productName, String short_description, String productImg, ShipAddress shipAddress) {
        // Arguments are stored in parameter order. All but the last are String, so two swapped
        // arguments still compile.
        this.giveawayId = giveawayId;
        this.title = title;
        this.productId = productId;
        this.productName = productName;
        this.short_description = short_description;
        this.productImg = productImg;
        this.shipAddress = shipAddress;
    }

    /**
     *
     * @return
     * The giveawayId
     */
    public String getGiveawayId() {
        return giveawayId;
    }

    /**
     *
     * @param giveawayId
     * The giveaway_id
     */
    public void setGiveawayId(String giveawayId) {
        this.giveawayId = giveawayId;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     *
     * @param productId
     * The product_id
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     *
     * @return
     * The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     *
     * @param productName
     * The product_name
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     *
     * @return
     * The short_description
     */
    public String getProductDesc() {
        return short_description;
    }

    /**
     *
     * @param short_description
     * The short_description
     */
    public void setProductDesc(String short_description) {
        this.short_description = short_description;
    }

    /**
     *
     * @return
     * The productImg
     */
    public String getProductImg() {
        return productImg;
    }

    /**
     *
     * @param productImg
     * The product_img
     */
    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     *
     * @return
     * The shipAddress
     */
    public ShipAddress getShipAddress() {
        return shipAddress;
    }

    /**
     *
     * @param shipAddress
     * The ship_address
     */
    public void setShipAddress(ShipAddress shipAddress) {
        this.shipAddress = shipAddress;
    }

}
