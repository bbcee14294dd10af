/*
 * Request body for adding a customer address. Callers fill it through the setters, and Gson writes
 * each field under the JSON key named in its annotation. Every field is a String, so ids and flags
 * travel as JSON strings. A field left unset stays null, and Gson's default settings drop null
 * fields from the output.
 */
package API.Add_Address;

import com.google.gson.annotations.SerializedName;

public class Add_Address_Body {

    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("company")
    private String company;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("street")
    private String street;
    @SerializedName("city")
    private String city;
    /**
     * region_id and country_id are sent exactly as given, and nothing here checks that one matches
     * the other.
     */
    @SerializedName("region_id")
    private String region_id;
    @SerializedName("country_id")
    private String country_id;
    @SerializedName("postcode")
    private String postcode;
    /**
     * default_billing is a String, not a boolean, so whatever text the caller sets, for example
     * "1", is written verbatim as a JSON string.
     */
    @SerializedName("default_billing")
    private String default_billing;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getDefault_billing() {
        return default_billing;
    }

    public void setDefault_billing(String default_billing) {
        this.default_billing = default_billing;
    }
}
