/*
 * One saved customer address as returned by the address lookup, read by Gson from snake_case keys;
 * GetAddressResponse holds a list of these. Besides the postal parts it carries the server's
 * address id, the created and updated stamps, and two default flags. The full constructor takes
 * all fifteen values in declaration order. Thirteen of them are Strings, so the compiler will not
 * catch misordered arguments.
 */
package API.Get_Address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    /**
     * customer_address_id is kept as a String, so a numeric id such as 42 in the JSON arrives as
     * "42" and compares only as text.
     */
    @SerializedName("customer_address_id")
    @Expose
    private String customerAddressId;
    /**
     * The timestamps stay raw Strings exactly as sent. Nothing here parses them, so ordering or
     * date arithmetic needs explicit parsing.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    /**
     * region and region_id are read from separate keys, so one can be present while the other is
     * null.
     */
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("region_id")
    @Expose
    private String regionId;
    /**
     * street is a single String. If the JSON sends an array here, Gson throws, and parsing of the
     * whole reply fails.
     */
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("suffix")
    @Expose
    private String suffix;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    /**
     * The default flags are primitive booleans, so a missing or null key reads as false. A JSON
     * string goes through Boolean.parseBoolean, which turns "true" into true but "1" into false. A
     * bare number such as 1 makes parsing throw.
     */
    @SerializedName("is_default_billing")
    @Expose
    private boolean isDefaultBilling;
    @SerializedName("is_default_shipping")
    @Expose
    private boolean isDefaultShipping;

    public Address() {
    }

    public Address(String customerAddressId, String createdAt, String updatedAt, String city, String countryId, String firstname, String lastname, String postcode, String region, String regionId, String street, String suffix, String telephone, boolean isDefaultBilling, boolean isDefaultShipping) {
        this.customerAddressId = customerAddressId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.city = city;
        this.countryId = countryId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.postcode = postcode;
        this.region = region;
        this.regionId = regionId;
        this.street = street;
        this.suffix = suffix;
        this.telephone = telephone;
        this.isDefaultBilling = isDefaultBilling;
        this.isDefaultShipping = isDefaultShipping;
    }

    public String getCustomerAddressId() {
        return customerAddressId;
    }

    public void setCustomerAddressId(String customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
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

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Because the getter is named isIsDefaultBilling, bean-style tools see a property called
     * isDefaultBilling. Gson ignores accessors and uses the field directly.
     */
    public boolean isIsDefaultBilling() {
        return isDefaultBilling;
    }

    public void setIsDefaultBilling(boolean isDefaultBilling) {
        this.isDefaultBilling = isDefaultBilling;
    }

    public boolean isIsDefaultShipping() {
        return isDefaultShipping;
    }

    public void setIsDefaultShipping(boolean isDefaultShipping) {
        this.isDefaultShipping = isDefaultShipping;
    }

}
