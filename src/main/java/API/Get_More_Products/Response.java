package API.Get_More_Products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Response {

    /**
     * Empty when the key is absent. An explicit null replaces it with null.
     */
    @SerializedName("product")
    @Expose
    private List<Product> product = new ArrayList<Product>();
    /**
     * Reads 0 when "more" is absent. A string such as "1" is coerced, and other text fails the
     * parse.
     */
    @SerializedName("more")
    @Expose
    private int more;
    @SerializedName("currency_symbol")
    @Expose
    private String currencySymbol;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Response() {
    }

    /**
     * 
     * @param product
     * @param currencySymbol
     * @param more
     */
    public Response(List<Product> product, int more, String currencySymbol) {
        this.product = product;
        this.more = more;
        this.currencySymbol = currencySymbol;
    }

    /**
     * 
     * @return
     *     The product
     */
    public List<Product> getProduct() {
        return product;
    }

    /**
     * 
     * @param product
     *     The product
     */
    public void setProduct(List<Product> product) {
        this.product = product;
    }

    /**
     * 
     * @return
     *     The more
     */
    public int getMore() {
        return more;
    }

    /**
     * 
     * @param more
     *     The more
     */
    public void setMore(int more) {
        this.more = more;
    }

    /**
     * 
     * @return
     *     The currencySymbol
     */
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * 
     * @param currencySymbol
     *     The currency_symbol
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

}
