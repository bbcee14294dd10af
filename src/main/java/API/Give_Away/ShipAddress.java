/*
 * Shipping address entry, read from its JSON keys by Gson or built with the nine-argument
 * constructor, whose arguments follow field declaration order. It is smaller than the Address
 * class in Get_Address: region is a single value with no region_id, and there are no default flags
 * or timestamps.
 */
package API.Give_Away;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipAddress {

    /**
     * address_id uses a different key from Address's customer_address_id. Parsing an Address reply
     * into this class therefore leaves the id null.
     */
    @SerializedName("address_id")
    @Expose
    private String addressId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * region has no companion region_id here, so only the single value the server sends is
     * available.
     */
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    /**
     * telephone is a String, so a leading zero or a + in the JSON text is kept as sent.
     */
    @SerializedName("telephone")
    @Expose
    private String telephone;

    public ShipAddress() {
    }

    public ShipAddress(String addressId, String firstname, String lastname, String street, String city, String region, String postcode, String countryId, String telephone) {
        this.addressId = addressId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.countryId = countryId;
        this.telephone = telephone;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

}
