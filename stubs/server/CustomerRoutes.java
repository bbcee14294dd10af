/* Stand-in shop server: sign-in, the customer's addresses and the country list (see ShopServer). Addresses live in data.addresses. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class CustomerRoutes {

    static void register(ShopServer server) {
        //Signs in the customer whose email and password match
        server.route("login", body -> {
            for (JsonElement e : server.list("customers")) {
                JsonObject customer = e.getAsJsonObject();
                if (ShopServer.str(customer, "email").equalsIgnoreCase(ShopServer.str(body, "email"))
                        && ShopServer.str(customer, "password").equals(ShopServer.str(body, "password"))) {
                    JsonObject response = new JsonObject();
                    response.addProperty("custmer_id", ShopServer.str(customer, "customer_id"));
                    response.add("userinfo", userinfo(server, customer));
                    response.addProperty("response_msg", "Login successful");
                    return ShopServer.success(response);
                }
            }
            JsonObject response = new JsonObject();
            response.addProperty("response_msg", "Invalid email or password");
            return ShopServer.answer(0, "failure", response);
        });
        server.route("getCountryRegion", body -> ShopServer.success(server.list("countries")));
        server.route("getAllAddresses", body -> {
            JsonArray addresses = new JsonArray();
            for (JsonElement e : server.list("addresses")) {
                if (ShopServer.str(e.getAsJsonObject(), "customer_id").equals(ShopServer.str(body, "customer_id"))) {
                    JsonObject address = e.getAsJsonObject().deepCopy();
                    address.add("is_default_billing", address.remove("default_billing"));
                    addresses.add(address);
                }
            }
            return ShopServer.success(addresses);
        });
        //Changes the fields the body names
        server.route("updateAddress", body -> {
            JsonObject address = server.find("addresses", "customer_address_id", ShopServer.str(body, "address_id"));
            if (address == null || !ShopServer.str(address, "customer_id").equals(ShopServer.str(body, "customer_id"))) {
                return ShopServer.refused("Address not found");
            }
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!field.getKey().equals("address_id")) {
                    address.add(field.getKey(), field.getValue());
                }
            }
            return ShopServer.success(new JsonPrimitive("Address updated successfully"));
        });
    }

    //The signed-in customer's fields, its default billing address, and the quote id and item count of its cart
    private static JsonArray userinfo(ShopServer server, JsonObject customer) {
        String customerId = ShopServer.str(customer, "customer_id");
        JsonObject userinfo = CatalogRoutes.item(customer, "customer_id", "firstname", "lastname", "email", "gender", "currentpoints=points",
                "totalpoints=total_points", "fbpoints", "twitterpoints", "emailpoints", "userimage", "default_billing");
        JsonArray billingAddress = new JsonArray();
        for (JsonElement e : server.list("addresses")) {
            JsonObject address = e.getAsJsonObject();
            if (ShopServer.str(address, "customer_id").equals(customerId) && address.get("default_billing").getAsBoolean()) {
                userinfo.addProperty("default_billing", ShopServer.str(address, "customer_address_id"));
                JsonObject billing = CatalogRoutes.item(address, "parent_id=customer_id", "city", "region", "postcode", "country_id", "telephone", "street", "region_id");
                billing.addProperty("is_active", "1");
                billingAddress.add(billing);
            }
        }
        userinfo.add("billing_address", billingAddress);
        for (Map.Entry<String, JsonElement> cart : server.data.getAsJsonObject("carts").entrySet()) {
            if (ShopServer.str(cart.getValue().getAsJsonObject(), "customer_id").equals(customerId)) {
                userinfo.addProperty("quote_id", cart.getKey());
                userinfo.addProperty("quote_count", String.valueOf(CartRoutes.count(cart.getValue().getAsJsonObject())));
            }
        }
        JsonArray userinfoList = new JsonArray();
        userinfoList.add(userinfo);
        return userinfoList;
    }
}
