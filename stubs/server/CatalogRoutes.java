/* Stand-in shop server: home lists and product detail endpoints (see ShopServer), answered from data.products. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CatalogRoutes {

    //Wire fields of a list product ("wire=field" when the wire name differs)
    private static final String[] PRICES = {"price", "final_price", "app_price", "prod_deal_price", "special_price"};
    private static final String[] LISTED = {"product_id", "name", "image", "deal_price=prod_deal_price"};
    private static final String[] LINKED = {"id=product_id", "name", "img=image"};
    private static final String[] DETAIL = {"product_id", "name", "image", "sku", "type_id", "in_stock", "short_description", "rating"};

    static void register(ShopServer server) {
        server.route("getFeaturedPoduct", body -> ShopServer.success(flagged(server, "featured")));
        server.route("getdeals", body -> ShopServer.success(flagged(server, "deal")));
        server.route("getmore", body -> {
            JsonObject response = new JsonObject();
            response.add("product", flagged(server, ShopServer.str(body, "type").equalsIgnoreCase("deals") ? "deal" : "featured"));
            response.addProperty("more", 0);
            response.addProperty("currency_symbol", "$");
            return ShopServer.success(response);
        });
        server.route("getProductDetail", body -> {
            JsonObject product = server.product(ShopServer.str(body, "product_id"));
            return product == null ? ShopServer.failure("Product not found") : ShopServer.success(item(product, DETAIL));
        });
        server.route("getRelated", body -> linked(server, body, "related"));
        server.route("getUpsell", body -> linked(server, body, "upsell"));
        server.route("getReviews", body -> {
            JsonObject product = server.product(ShopServer.str(body, "product_id"));
            if (product == null) {
                return ShopServer.failure("Product not found");
            }
            JsonArray reviews = new JsonArray();
            for (JsonElement e : product.getAsJsonArray("reviews")) {
                JsonObject review = item(e.getAsJsonObject(), "title", "user_nickname=nickname", "review_description=detail", "review_date=created_at");
                //stars 1-5 on the wire as 0-100
                review.addProperty("rating", e.getAsJsonObject().get("rating").getAsInt() * 20);
                reviews.add(review);
            }
            return ShopServer.success(reviews);
        });
        server.route("getSpecification", body -> {
            JsonObject product = server.product(ShopServer.str(body, "product_id"));
            return product == null ? ShopServer.failure("Product not found") : ShopServer.success(product.get("specifications"));
        });
    }

    //Copies the named fields of a product (or other record), renaming "wire=field" ones, and its prices
    static JsonObject item(JsonObject product, String... names) {
        JsonObject item = new JsonObject();
        for (String name : names) {
            String[] wire = name.split("=");
            item.addProperty(wire[0], ShopServer.str(product, wire[wire.length - 1]));
        }
        for (String price : PRICES) {
            if (product.has(price)) {
                item.addProperty(price, ShopServer.str(product, price));
            }
        }
        return item;
    }

    //The products whose flag ("featured" or "deal") is set
    private static JsonArray flagged(ShopServer server, String flag) {
        JsonArray products = new JsonArray();
        for (JsonElement e : server.list("products")) {
            if (e.getAsJsonObject().get(flag).getAsBoolean()) {
                products.add(item(e.getAsJsonObject(), LISTED));
            }
        }
        return products;
    }

    //The products a product lists under "related" or "upsell"
    private static JsonObject linked(ShopServer server, JsonObject body, String list) {
        JsonObject product = server.product(ShopServer.str(body, "product_id"));
        if (product == null) {
            return ShopServer.failure("Product not found");
        }
        JsonArray products = new JsonArray();
        for (JsonElement id : product.getAsJsonArray(list)) {
            products.add(item(server.product(id.getAsString()), LINKED));
        }
        return ShopServer.success(products);
    }
}
