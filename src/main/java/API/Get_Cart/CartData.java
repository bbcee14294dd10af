package API.Get_Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Money fields stay strings exactly as sent. Parse them before any arithmetic or comparison.
 */
public class CartData {

    /**
     * This stays an empty list when "products" is absent. An explicit JSON null, or a null
     * constructor argument, leaves it null.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = new ArrayList<Product>();
    @SerializedName("grandtotal")
    @Expose
    private String grandtotal;
    @SerializedName("subtotal")
    @Expose
    private String subtotal;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("ship_cost")
    @Expose
    private String shipCost;
    /**
     * Because the type is Object, Gson fills it with whatever JSON shape arrives: String, Double
     * for any number, Boolean, List or Map. Check the runtime type before casting.
     */
    @SerializedName("ship_method")
    @Expose
    private Object shipMethod;
    /**
     * As with shipMethod, the runtime type follows the JSON value. It is null when the key is
     * absent.
     */
    @SerializedName("coupon_applied")
    @Expose
    private Object couponApplied;
    /**
     * This is the same "quote_id" key that Get_Cart_Body sends in the request.
     */
    @SerializedName("quote_id")
    @Expose
    private String quoteId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CartData() {
    }

    /**
     * 
     * @param products
     * @param discount
     * @param shipMethod
     * @param tax
     * @param subtotal
     * @param grandtotal
     * @param couponApplied
     * @param shipCost
     * @param quoteId
     */
    public CartData(List<Product> products, String grandtotal, String subtotal, String discount, String tax, String shipCost, Object shipMethod, Object couponApplied, String quoteId) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getProducts.
        this.products = products;
        this.grandtotal = grandtotal;
        this.subtotal = subtotal;
        this.discount = discount;
        this.tax = tax;
        this.shipCost = shipCost;
        this.shipMethod = shipMethod;
        this.couponApplied = couponApplied;
        this.quoteId = quoteId;
    }

    /**
     * 
     * @return
     *     The products
     */
    public List<Product> getProducts() {
        // Returns the live list. Adding or removing items changes this object.
        return products;
    }

    /**
     * 
     * @param products
     *     The products
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * 
     * @return
     *     The grandtotal
     */
    public String getGrandtotal() {
        return grandtotal;
    }

    /**
     * 
     * @param grandtotal
     *     The grandtotal
     */
    public void setGrandtotal(String grandtotal) {
        this.grandtotal = grandtotal;
    }

    /**
     * 
     * @return
     *     The subtotal
     */
    public String getSubtotal() {
        return subtotal;
    }

    /**
     * 
     * @param subtotal
     *     The subtotal
     */
    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * 
     * @return
     *     The discount
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * 
     * @param discount
     *     The discount
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * 
     * @return
     *     The tax
     */
    public String getTax() {
        return tax;
    }

    /**
     * 
     * @param tax
     *     The tax
     */
    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * 
     * @return
     *     The shipCost
     */
    public String getShipCost() {
        return shipCost;
    }

    /**
     * 
     * @param shipCost
     *     The ship_cost
     */
    public void setShipCost(String shipCost) {
        this.shipCost = shipCost;
    }

    /**
     * 
     * @return
     *     The shipMethod
     */
    public Object getShipMethod() {
        return shipMethod;
    }

    /**
     * 
     * @param shipMethod
     *     The ship_method
     */
    public void setShipMethod(Object shipMethod) {
        this.shipMethod = shipMethod;
    }

    /**
     * 
     * @return
     *     The couponApplied
     */
    public Object getCouponApplied() {
        return couponApplied;
    }

    /**
     * 
     * @param couponApplied
     *     The coupon_applied
     */
    public void setCouponApplied(Object couponApplied) {
        this.couponApplied = couponApplied;
    }

    /**
     * 
     * @return
     *     The quoteId
     */
    public String getQuoteId() {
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

}
