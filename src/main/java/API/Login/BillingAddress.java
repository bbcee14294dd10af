/*
 * Holds one billing address as Gson reads it from JSON, with each field bound to a snake_case key
 * through @SerializedName. Gson builds it with the empty constructor and then fills the fields
 * directly, so the setters only matter for code that builds or edits an address by hand.
 */
package API.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingAddress {

    /**
     * Every field is a String, so a JSON number or boolean is kept as text: "is_active": 1 is
     * stored as "1" and true as "true". A key missing from the JSON leaves its field null.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("region_id")
    @Expose
    private String regionId;

    /**
     * Gson needs this constructor to create the instance before it fills the fields.
     */
    public BillingAddress() {
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

}
