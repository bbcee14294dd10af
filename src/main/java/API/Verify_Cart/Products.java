/*
 * Holds an int "isSalable" value and a list of product names that Gson reads from a nested JSON
 * object.
 */
package API.Verify_Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Products {

    @SerializedName("isSalable")
    @Expose
    private int isSalable;

    /**
     * The field starts as an empty list, so an instance built by the no-argument constructor, or
     * from JSON without "prod_names", returns an empty list instead of null.
     */
    @SerializedName("prod_names")
    @Expose
    private List<String> prodNames = new ArrayList<>();

    public Products(){}

    /**
     * The given list reference is stored directly, so passing null makes getProdNames return null.
     */
    public Products(int isSalable, List<String> prodNames) {
        this.isSalable = isSalable;
        this.prodNames = prodNames;
    }

    public int getIsSalable() {
        return isSalable;
    }

    public void setIsSalable(int isSalable) {
        this.isSalable = isSalable;
    }

    public List<String> getProdNames() {
        return prodNames;
    }

    public void setProdNames(List<String> prodNames) {
        this.prodNames = prodNames;
    }

}
