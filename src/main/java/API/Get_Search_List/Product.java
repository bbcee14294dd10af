/*
 * One search suggestion, a product id and name read from prod_id and prod_name. Unlike the listing
 * Product classes, it carries no price or image.
 */
package API.Get_Search_List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    /**
     * Both keys use the prod_ prefix rather than the listing Product's product_id, so the two
     * classes cannot read the same JSON.
     */
    @SerializedName("prod_id")
    @Expose
    private String prodId;
    @SerializedName("prod_name")
    @Expose
    private String prodName;

    public Product() {
    }

    public Product(String prodId, String prodName) {
        this.prodId = prodId;
        this.prodName = prodName;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

}
