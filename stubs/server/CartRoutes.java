/* Stand-in shop server: the cart endpoints (see ShopServer). Carts live in data.carts, keyed by quote id. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class CartRoutes {

    static void register(ShopServer server) {
        server.route("getCartV31", body -> {
            JsonObject cart = cart(server, ShopServer.str(body, "quote_id"));
            if (cart == null) {
                return ShopServer.failure("Cart not found");
            }
            JsonObject response = new JsonObject();
            response.add("cart_data", cartData(server, ShopServer.str(body, "quote_id"), cart));
            response.addProperty("msg", "");
            return ShopServer.success(response);
        });
        server.route("updateCartV31", body -> {
            JsonObject cart = cart(server, ShopServer.str(body, "quote_id"));
            for (JsonElement e : cart == null ? new JsonArray() : cart.getAsJsonArray("lines")) {
                if (ShopServer.str(e.getAsJsonObject(), "product_id").equals(ShopServer.str(body, "prod_id"))) {
                    int qty = Integer.parseInt(ShopServer.str(body, "qty"));
                    e.getAsJsonObject().addProperty("qty", qty);
                    //a line set to 0 leaves the cart
                    if (qty == 0) {
                        cart.getAsJsonArray("lines").remove(e);
                    }
                    return ShopServer.success(new JsonPrimitive("Cart updated successfully"));
                }
            }
            return ShopServer.refused("Product not in cart");
        });
        //Adds qty of a product to the quote's cart, making a new cart (and quote id) when the quote has none
        server.route("addtocartV31", body -> {
            String productId = ShopServer.str(body, "prod_id");
            if (server.product(productId) == null) {
                return ShopServer.failure("Product not found");
            }
            String quoteId = ShopServer.str(body, "quote_id");
            JsonObject cart = cart(server, quoteId);
            if (cart == null) {
                quoteId = server.data.get("next_quote_id").getAsString();
                server.data.addProperty("next_quote_id", Integer.parseInt(quoteId) + 1);
                cart = new JsonObject();
                cart.addProperty("customer_id", ShopServer.str(body, "custmer_id"));
                cart.add("lines", new JsonArray());
                server.data.getAsJsonObject("carts").add(quoteId, cart);
            }
            JsonObject line = null;
            int count = count(cart);
            for (JsonElement e : cart.getAsJsonArray("lines")) {
                if (ShopServer.str(e.getAsJsonObject(), "product_id").equals(productId)) {
                    line = e.getAsJsonObject();
                }
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("product_id", productId);
                line.addProperty("qty", 0);
                cart.getAsJsonArray("lines").add(line);
            }
            int qty = Integer.parseInt(ShopServer.str(body, "qty"));
            line.addProperty("qty", line.get("qty").getAsInt() + qty);
            JsonObject response = new JsonObject();
            response.addProperty("msg", "Product added to cart");
            response.addProperty("quote_id", Integer.parseInt(quoteId));
            response.addProperty("quote_count", count + qty);
            response.addProperty("quote_grandtotal", Double.parseDouble(
                    ShopServer.str(cartData(server, quoteId, cart), "grandtotal").replace(",", "")));
            return ShopServer.success(response);
        });
    }

    static JsonObject cart(ShopServer server, String quoteId) {
        JsonObject carts = server.data.getAsJsonObject("carts");
        return quoteId.isEmpty() || !carts.has(quoteId) ? null : carts.getAsJsonObject(quoteId);
    }

    //Items in the cart: the sum of its lines' quantities
    static int count(JsonObject cart) {
        int count = 0;
        for (JsonElement line : cart.getAsJsonArray("lines")) {
            count += line.getAsJsonObject().get("qty").getAsInt();
        }
        return count;
    }

    //The cart as the app reads it: its lines, and totals computed from them
    static JsonObject cartData(ShopServer server, String quoteId, JsonObject cart) {
        JsonArray products = new JsonArray();
        double subtotal = 0;
        int itemId = 1;
        for (JsonElement e : cart.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = server.product(ShopServer.str(line, "product_id"));
            int qty = line.get("qty").getAsInt();
            double unitPrice = ShopServer.sellPrice(product);
            subtotal += unitPrice * qty;
            JsonObject item = new JsonObject();
            item.addProperty("item_id", String.valueOf(itemId++));
            item.addProperty("prod_id", ShopServer.str(product, "product_id"));
            item.addProperty("sku", ShopServer.str(product, "sku"));
            item.addProperty("name", ShopServer.str(product, "name"));
            item.addProperty("qty", qty);
            item.addProperty("unit_price", ShopServer.money(unitPrice));
            item.addProperty("row_total", ShopServer.money(unitPrice * qty));
            item.addProperty("image", ShopServer.str(product, "image"));
            products.add(item);
        }
        double tax = Math.round(subtotal * server.data.get("tax_rate").getAsDouble() * 100) / 100.0;
        double shipping = products.size() == 0 ? 0 : server.data.get("ship_cost").getAsDouble();
        JsonObject cartData = new JsonObject();
        cartData.add("products", products);
        cartData.addProperty("subtotal", ShopServer.money(subtotal));
        cartData.addProperty("discount", ShopServer.money(0));
        cartData.addProperty("tax", ShopServer.money(tax));
        cartData.addProperty("ship_cost", ShopServer.money(shipping));
        cartData.addProperty("grandtotal", ShopServer.money(subtotal + tax + shipping));
        cartData.addProperty("quote_id", quoteId);
        return cartData;
    }
}
