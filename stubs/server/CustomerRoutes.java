/* Stand-in shop server: the customer's addresses and the country list (see ShopServer). Addresses live in data.addresses. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class CustomerRoutes {

    static void register(ShopServer server) {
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
}
