/*
 * Holds one product's listing fields as strings. All eleven are fixed by the constructor and
 * exposed only through getters, so a built instance does not change.
 */
package Model;

public class Recently_View_Model {

    private String productId;
    private String typeId;
    private String name;
    /**
     * Prices are kept as raw strings, and so is the stock flag below, so any numeric or boolean
     * use needs parsing by the caller.
     */
    private String finalPrice;
    private String price;
    private String specialPrice;
    private String appPrice;
    private String image;
    private String inStock;
    private String entered_date;
    private String prod_deal_price;

    /**
     * Arguments are positional and all are String, so the compiler cannot catch two swapped
     * values. Callers must keep this order: productId, typeId, name, finalPrice, price,
     * specialPrice, appPrice, image, inStock, entered_date, prod_deal_price.
     */
    public Recently_View_Model(String productId, String typeId, String name, String finalPrice, String price, String specialPrice, String appPrice, String image, String inStock, String entered_date, String prod_deal_price) {
        this.productId = productId;
        this.typeId = typeId;
        this.name = name;
        this.finalPrice = finalPrice;
        this.price = price;
        this.specialPrice = specialPrice;
        this.appPrice = appPrice;
        this.image = image;
        this.inStock = inStock;
        this.entered_date = entered_date;
        this.prod_deal_price = prod_deal_price;
    }

    public String getProductId() {
        return productId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getAppPrice() {
        return appPrice;
    }

    public String getImage() {
        return image;
    }

    public String getInStock() {
        return inStock;
    }

    public String getEntered_date() {
        return entered_date;
    }

    public String getProd_deal_price() {
        return prod_deal_price;
    }

}
