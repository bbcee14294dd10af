/* Stand-in shop server: the customer's notifications, orders, rewards and giveaways (see ShopServer). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class AccountRoutes {

    static void register(ShopServer server) {
        server.route("getNotification", body -> {
            JsonArray response = new JsonArray();
            for (JsonObject n : mine(server, "notifications", body)) {
                JsonObject msg = new JsonObject();
                for (String name : new String[]{"id", "title", "message", "function_type"}) {
                    msg.addProperty(name, ShopServer.str(n, name));
                }
                JsonObject item = new JsonObject();
                item.addProperty("created_at", ShopServer.str(n, "created_at"));
                item.add("msg", msg);
                response.add(item);
            }
            return ShopServer.success(response);
        });
        server.route("getOrderList", body -> {
            JsonObject customer = server.find("customers", "customer_id", ShopServer.str(body, "customer_id"));
            JsonArray response = new JsonArray();
            for (JsonObject o : mine(server, "orders", body)) {
                //The list speaks dates as dd-MM-yyyy
                String date = ShopServer.str(o, "created_at");
                JsonObject order = new JsonObject();
                order.addProperty("order_id", ShopServer.str(o, "order_id"));
                order.addProperty("increment_id", ShopServer.str(o, "increment_id"));
                order.addProperty("customer_name", ShopServer.str(customer, "firstname") + " " + ShopServer.str(customer, "lastname"));
                order.addProperty("created_at", date.substring(8, 10) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4));
                order.addProperty("status", ShopServer.str(o, "status"));
                order.addProperty("grand_total", ShopServer.str(o, "grand_total"));
                response.add(order);
            }
            return ShopServer.success(response);
        });
        server.route("getOrderDetail", body -> {
            for (JsonObject o : mine(server, "orders", body)) {
                if (ShopServer.str(o, "order_id").equals(ShopServer.str(body, "order_id"))) {
                    JsonObject order = new JsonObject();
                    for (String name : new String[]{"order_id", "increment_id", "created_at", "status", "grand_total"}) {
                        order.addProperty(name, ShopServer.str(o, name));
                    }
                    order.add("items", o.get("items"));
                    return ShopServer.success(order);
                }
            }
            return ShopServer.failure("Order not found");
        });
        server.route("getRewards", body -> {
            JsonObject customer = server.find("customers", "customer_id", ShopServer.str(body, "customer_id"));
            if (customer == null) {
                return ShopServer.failure("Customer not found");
            }
            JsonArray rewards = new JsonArray();
            for (JsonObject r : mine(server, "rewards", body)) {
                JsonObject reward = new JsonObject();
                reward.addProperty("title", ShopServer.str(r, "title"));
                reward.addProperty("points", ShopServer.str(r, "points"));
                rewards.add(reward);
            }
            JsonObject userinfo = new JsonObject();
            userinfo.addProperty("customer_id", ShopServer.str(customer, "customer_id"));
            userinfo.addProperty("currentpoints", ShopServer.str(customer, "points"));
            userinfo.addProperty("totalpoints", ShopServer.str(customer, "total_points"));
            JsonObject checkinCount = new JsonObject();
            checkinCount.add("userinfo", array(userinfo));
            JsonObject response = new JsonObject();
            response.add("reward", rewards);
            response.add("checkin_count", array(checkinCount));
            response.addProperty("msg", "");
            return ShopServer.success(response);
        });
        server.route("getwinnerGiveaway", body -> {
            JsonObject g = giveaway(server, body);
            if (g == null) {
                return ShopServer.failure("Giveaway not found");
            }
            JsonObject product = server.product(ShopServer.str(g, "product_id"));
            JsonObject info = new JsonObject();
            info.addProperty("giveaway_id", ShopServer.str(g, "id"));
            info.addProperty("title", ShopServer.str(g, "title"));
            info.addProperty("product_id", ShopServer.str(product, "product_id"));
            info.addProperty("product_name", ShopServer.str(product, "name"));
            info.addProperty("short_description", ShopServer.str(product, "short_description"));
            info.addProperty("product_img", ShopServer.str(product, "image"));
            info.add("ship_address", shipAddress(server, body));
            JsonObject response = new JsonObject();
            response.addProperty("msg", ShopServer.str(g, "description"));
            response.add("giveaway_info", info);
            return ShopServer.success(response);
        });
        server.route("winnerClaim", body -> {
            JsonObject g = giveaway(server, body);
            if (g == null || g.get("claimed").getAsBoolean()) {
                //The claim answer's response is a plain message
                return ShopServer.refused(g == null ? "Giveaway not found" : "This giveaway has already been claimed");
            }
            g.addProperty("claimed", true);
            g.addProperty("address_id", ShopServer.str(body, "address_id"));
            return ShopServer.success(new JsonPrimitive("Your claim has been accepted"));
        });
    }

    //Entries of a list that belong to the body's customer
    private static List<JsonObject> mine(ShopServer server, String listName, JsonObject body) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : server.list(listName)) {
            if (ShopServer.str(e.getAsJsonObject(), "customer_id").equals(ShopServer.str(body, "customer_id"))) {
                entries.add(e.getAsJsonObject());
            }
        }
        return entries;
    }

    private static JsonObject giveaway(ShopServer server, JsonObject body) {
        for (JsonObject g : mine(server, "giveaways", body)) {
            if (ShopServer.str(g, "id").equals(ShopServer.str(body, "giveaway_id"))) {
                return g;
            }
        }
        return null;
    }

    //The customer's default billing address, which a won giveaway ships to
    private static JsonObject shipAddress(ShopServer server, JsonObject body) {
        JsonObject ship = new JsonObject();
        for (JsonObject a : mine(server, "addresses", body)) {
            if (a.get("default_billing").getAsBoolean()) {
                ship.addProperty("address_id", ShopServer.str(a, "customer_address_id"));
                for (String name : new String[]{"firstname", "lastname", "street", "city", "region", "postcode", "country_id", "telephone"}) {
                    ship.addProperty(name, ShopServer.str(a, name));
                }
            }
        }
        return ship;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
