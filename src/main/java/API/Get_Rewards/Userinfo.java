package API.Get_Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the same keys as Get_Profile.Response plus quote_grandtotal, but with camelCase quoteId and
 * quoteCount accessors. The two types are not interchangeable.
 */
public class Userinfo {

    /**
     * customer_id is a string even when it looks numeric. Compare it with equals, not ==.
     */
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Points are strings. Integer.parseInt throws NumberFormatException on empty or non-numeric
     * text, so parse them before arithmetic.
     */
    @SerializedName("currentpoints")
    @Expose
    private String currentpoints;
    @SerializedName("totalpoints")
    @Expose
    private String totalpoints;
    @SerializedName("fbpoints")
    @Expose
    private String fbpoints;
    @SerializedName("twitterpoints")
    @Expose
    private String twitterpoints;
    @SerializedName("emailpoints")
    @Expose
    private String emailpoints;
    @SerializedName("userimage")
    @Expose
    private String userimage;
    /**
     * default_billing is a plain string, and nothing here ties it to an entry in billingAddress.
     */
    @SerializedName("default_billing")
    @Expose
    private String defaultBilling;
    /**
     * The unqualified BillingAddress resolves within this package, so it is a different type from
     * the one Get_Profile.Response uses. The list is empty when absent and null when the JSON
     * sends null.
     */
    @SerializedName("billing_address")
    @Expose
    private List<BillingAddress> billingAddress = new ArrayList<BillingAddress>();
    @SerializedName("quote_id")
    @Expose
    private String quoteId;
    @SerializedName("quote_count")
    @Expose
    private String quoteCount;
    /**
     * The grand total is a string, as in CartData. Parse it before comparing with other amounts.
     */
    @SerializedName("quote_grandtotal")
    @Expose
    private String quoteGrandtotal;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Userinfo() {
    }

    /**
     * 
     * @param quoteId
     * @param lastname
     * @param gender
     * @param quoteCount
     * @param quoteGrandtotal
     * @param firstname
     * @param totalpoints
     * @param emailpoints
     * @param currentpoints
     * @param customerId
     * @param twitterpoints
     * @param defaultBilling
     * @param email
     * @param userimage
     * @param fbpoints
     * @param billingAddress
     */
    public Userinfo(String customerId, String firstname, String lastname, String email, String gender, String currentpoints, String totalpoints, String fbpoints, String twitterpoints, String emailpoints, String userimage, String defaultBilling, List<BillingAddress> billingAddress, String quoteId, String quoteCount, String quoteGrandtotal) {
        // Arguments follow the signature, not the @param list above. Gson ignores this constructor
        // and fills fields through the no-args one.
        this.customerId = customerId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
        this.gender = gender;
        this.currentpoints = currentpoints;
        this.totalpoints = totalpoints;
        this.fbpoints = fbpoints;
        this.twitterpoints = twitterpoints;
        this.emailpoints = emailpoints;
        this.userimage = userimage;
        this.defaultBilling = defaultBilling;
        // Stored by reference, so the caller's later edits to the list show through here.
        this.billingAddress = billingAddress;
        this.quoteId = quoteId;
        this.quoteCount = quoteCount;
        this.quoteGrandtotal = quoteGrandtotal;
    }

    /**
     * 
     * @return
     *     The customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * 
     * @param customerId
     *     The customer_id
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * 
     * @return
     *     The firstname
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * 
     * @param firstname
     *     The firstname
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * 
     * @return
     *     The lastname
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * 
     * @param lastname
     *     The lastname
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * 
     * @param gender
     *     The gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 
     * @return
     *     The currentpoints
     */
    public String getCurrentpoints() {
        return currentpoints;
    }

    /**
     * 
     * @param currentpoints
     *     The currentpoints
     */
    public void setCurrentpoints(String currentpoints) {
        this.currentpoints = currentpoints;
    }

    /**
     * 
     * @return
     *     The totalpoints
     */
    public String getTotalpoints() {
        return totalpoints;
    }

    /**
     * 
     * @param totalpoints
     *     The totalpoints
     */
    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }

    /**
     * 
     * @return
     *     The fbpoints
     */
    public String getFbpoints() {
        return fbpoints;
    }

    /**
     * 
     * @param fbpoints
     *     The fbpoints
     */
    public void setFbpoints(String fbpoints) {
        this.fbpoints = fbpoints;
    }

    /**
     * 
     * @return
     *     The twitterpoints
     */
    public String getTwitterpoints() {
        return twitterpoints;
    }

    /**
     * 
     * @param twitterpoints
     *     The twitterpoints
     */
    public void setTwitterpoints(String twitterpoints) {
        this.twitterpoints = twitterpoints;
    }

    /**
     * 
     * @return
     *     The emailpoints
     */
    public String getEmailpoints() {
        return emailpoints;
    }

    /**
     * 
     * @param emailpoints
     *     The emailpoints
     */
    public void setEmailpoints(String emailpoints) {
        this.emailpoints = emailpoints;
    }

    /**
     * 
     * @return
     *     The userimage
     */
    public String getUserimage() {
        return userimage;
    }

    /**
     * 
     * @param userimage
     *     The userimage
     */
    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    /**
     * 
     * @return
     *     The defaultBilling
     */
    public String getDefaultBilling() {
        return defaultBilling;
    }

    /**
     * 
     * @param defaultBilling
     *     The default_billing
     */
    public void setDefaultBilling(String defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    /**
     *
     * @return
     *     The billingAddress
     */
    public List<BillingAddress> getBillingAddress() {
        // Returns the live list, not a copy.
        return billingAddress;
    }

    /**
     *
     * @param billingAddress
     *     The billing_address
     */
    public void setBillingAddress(List<BillingAddress> billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * 
     * @return
     *     The quoteId
     */
    public String getQuoteId() {
        // Null when "quote_id" was absent from the entry.
        return quoteId;
    }

    /**
     * 
     * @param quoteId
     *     The quote_id
     */
    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * 
     * @return
     *     The quoteCount
     */
    public String getQuoteCount() {
        return quoteCount;
    }

    /**
     * 
     * @param quoteCount
     *     The quote_count
     */
    public void setQuoteCount(String quoteCount) {
        this.quoteCount = quoteCount;
    }

    /**
     * 
     * @return
     *     The quoteGrandtotal
     */
    public String getQuoteGrandtotal() {
        // Returns the raw string as sent, which is null when the key is absent.
        return quoteGrandtotal;
    }

    /**
     * 
     * @param quoteGrandtotal
     *     The quote_grandtotal
     */
    public void setQuoteGrandtotal(String quoteGrandtotal) {
        this.quoteGrandtotal = quoteGrandtotal;
    }

}
