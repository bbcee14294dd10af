/* Stand-in shop server: placing an order (see ShopServer). Orders are made from the quote's cart into data.orders. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class OrderRoutes {

    static void register(ShopServer server) {
        server.route("placeOrder", body -> {
            String quoteId = ShopServer.str(body, "quote_id");
            JsonObject cart = CartRoutes.cart(server, quoteId);
            if (cart == null || cart.getAsJsonArray("lines").size() == 0) {
                return ShopServer.refused("Your cart is empty.");
            }
            JsonObject cartData = CartRoutes.cartData(server, quoteId, cart);
            JsonArray items = new JsonArray();
            for (JsonElement e : cartData.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("product_id", ShopServer.str(line, "prod_id"));
                item.addProperty("name", ShopServer.str(line, "name"));
                item.addProperty("sku", ShopServer.str(line, "sku"));
                item.addProperty("qty", line.get("qty").getAsInt());
                item.addProperty("price", ShopServer.str(line, "unit_price"));
                items.add(item);
            }
            int orderId = server.data.get("next_order_id").getAsInt();
            server.data.addProperty("next_order_id", orderId + 1);
            JsonObject order = new JsonObject();
            order.addProperty("customer_id", ShopServer.str(cart, "customer_id"));
            order.addProperty("order_id", String.valueOf(orderId));
            order.addProperty("increment_id", String.valueOf(100000000 + orderId));
            order.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            order.addProperty("status", "pending");
            order.add("items", items);
            //Stored as plain numbers, as in the sample orders
            for (String name : new String[]{"subtotal", "tax", "ship_cost", "grandtotal"}) {
                order.addProperty(name.equals("grandtotal") ? "grand_total" : name, ShopServer.str(cartData, name).replace(",", ""));
            }
            server.list("orders").add(order);
            cart.add("lines", new JsonArray());
            return ShopServer.success(order.get("increment_id"));
        });
    }
}
