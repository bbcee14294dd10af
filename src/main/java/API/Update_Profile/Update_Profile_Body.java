/*
 * Request body for changing a customer's profile: customer_id picks the customer, and the other
 * four fields carry the new name, email and gender.
 */
package API.Update_Profile;

import com.google.gson.annotations.SerializedName;

public class Update_Profile_Body {

    /**
     * By default Gson omits fields left null from the JSON, so only the fields that were set are
     * sent.
     */
    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("email")
    private String email;
    /**
     * gender is free text here; this class does not check it against any set of allowed values.
     */
    @SerializedName("gender")
    private String gender;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
