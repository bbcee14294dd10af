/*
 * The four filter groups of a filter reply, each a list of id and name Item pairs read from
 * subcategories, price, brand and product_type.
 */
package API.Get_Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filters {

    /**
     * None of the lists has an initializer. A group missing from the JSON leaves its getter
     * returning null, while an empty array gives an empty list, so callers must handle both cases.
     */
    @SerializedName("subcategories")
    @Expose
    private List<Item> subcategories;
    @SerializedName("price")
    @Expose
    private List<Item> price;
    @SerializedName("brand")
    @Expose
    private List<Item> brand;
    /**
     * The JSON key is product_type while the Java name is productType, because the annotation, not
     * the field name, decides the key.
     */
    @SerializedName("product_type")
    @Expose
    private List<Item> productType;

    public Filters() {
    }

    public Filters(List<Item> subcategories, List<Item> price, List<Item> brand, List<Item> productType) {
        this.subcategories = subcategories;
        this.price = price;
        this.brand = brand;
        this.productType = productType;
    }

    public List<Item> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<Item> subcategories) {
        this.subcategories = subcategories;
    }

    public List<Item> getPrice() {
        return price;
    }

    public void setPrice(List<Item> price) {
        this.price = price;
    }

    public List<Item> getBrand() {
        return brand;
    }

    public void setBrand(List<Item> brand) {
        this.brand = brand;
    }

    public List<Item> getProductType() {
        return productType;
    }

    public void setProductType(List<Item> productType) {
        this.productType = productType;
    }

}
