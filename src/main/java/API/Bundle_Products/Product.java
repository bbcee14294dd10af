/*
 * Bundle-product entry that reuses the related-products Product as is and only adds camel-case
 * accessors.
 */
package API.Bundle_Products;

public class Product extends API.Related_Products.Product {

    public Product() {
    }

    public Product(String id, String name, String img, String price, String finalPrice, String appPrice, String prodDealPrice) {
        super(id, name, img, price, finalPrice, appPrice, prodDealPrice);
    }

    /**
     * Delegates to the inherited getProd_deal_price, so both getter names read the same stored
     * value and there is no separate field here.
     */
    public String getProdDealPrice() {
        return getProd_deal_price();
    }

    public void setProdDealPrice(String prodDealPrice) {
        setProd_deal_price(prodDealPrice);
    }

}
