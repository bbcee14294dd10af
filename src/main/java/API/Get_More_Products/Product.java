/*
 * More-products entry identical to the deals Product. It adds no fields, so its JSON keys are
 * exactly those of its superclasses.
 */
package API.Get_More_Products;

public class Product extends API.Deals_Product.Product {

    public Product() {
    }

    public Product(String productId, String name, String image, String price, String finalPrice, String appPrice, String prod_deal_price, String specialPrice, String dealPrice) {
        super(productId, name, image, price, finalPrice, appPrice, prod_deal_price, specialPrice, dealPrice);
    }

}
