/* Stand-in shop server: the top categories, category products with filters, the category's filters, search suggestions and results (see ShopServer). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class BrowseRoutes {

    static void register(ShopServer server) {
        server.route("getCategory", body -> ShopServer.success(subCategories(server, "")));
        //The category's products, narrowed by the comma-separated filter ids
        server.route("getCatProductsV31", body -> {
            List<String> subCats = ids(body, "subcat_id");
            List<String> prices = ids(body, "price_id");
            List<String> brands = ids(body, "brand_id");
            List<String> types = ids(body, "product_type_id");
            JsonArray products = new JsonArray();
            for (JsonElement e : server.list("products")) {
                JsonObject product = e.getAsJsonObject();
                JsonArray categories = product.getAsJsonArray("category_ids");
                if (categories.contains(body.get("cat_id"))
                        && (subCats.isEmpty() || subCats.stream().anyMatch(id -> categories.contains(new JsonPrimitive(id))))
                        && (prices.isEmpty() || prices.stream().anyMatch(id -> inPrice(server, id, product)))
                        && (brands.isEmpty() || brands.contains(ShopServer.str(product, "brand_id")))
                        && (types.isEmpty() || types.contains(ShopServer.str(product, "product_type_id")))) {
                    products.add(product);
                }
            }
            return ShopServer.success(products);
        });
        //Sub-categories of the category, and the shop's price, brand and product type filters
        server.route("getFilter", body -> {
            JsonObject filters = server.data.getAsJsonObject("filters").deepCopy();
            filters.add("subcategories", subCategories(server, ShopServer.str(body, "cat_id")));
            JsonObject response = new JsonObject();
            response.add("filters", filters);
            response.addProperty("msg", "");
            return ShopServer.success(response);
        });
        //Names of the products matching the typed text
        server.route("getAutoSuggest", body -> {
            JsonArray results = new JsonArray();
            for (JsonElement e : matching(server, ShopServer.str(body, "query_text"))) {
                JsonObject result = new JsonObject();
                result.addProperty("title", ShopServer.str(e.getAsJsonObject(), "name"));
                result.addProperty("num_of_results", "1");
                results.add(result);
            }
            return ShopServer.success(results);
        });
        server.route("getSearchresult", body -> ShopServer.success(matching(server, ShopServer.str(body, "keyword"))));
    }

    //Categories whose parent is the given one ("" for the top ones)
    private static JsonArray subCategories(ShopServer server, String parentId) {
        JsonArray categories = new JsonArray();
        for (JsonElement e : server.list("categories")) {
            if (ShopServer.str(e.getAsJsonObject(), "parent_id").equals(parentId)) {
                categories.add(e);
            }
        }
        return categories;
    }

    private static List<String> ids(JsonObject body, String name) {
        String value = ShopServer.str(body, name);
        return value.isEmpty() ? Arrays.asList() : Arrays.asList(value.split(","));
    }

    private static boolean inPrice(ShopServer server, String priceId, JsonObject product) {
        for (JsonElement e : server.data.getAsJsonObject("filters").getAsJsonArray("price")) {
            JsonObject range = e.getAsJsonObject();
            double price = ShopServer.sellPrice(product);
            if (ShopServer.str(range, "id").equals(priceId)
                    && price >= range.get("min").getAsDouble() && price <= range.get("max").getAsDouble()) {
                return true;
            }
        }
        return false;
    }

    //Products whose name contains the text, ignoring case
    private static JsonArray matching(ShopServer server, String text) {
        JsonArray products = new JsonArray();
        for (JsonElement e : server.list("products")) {
            if (ShopServer.str(e.getAsJsonObject(), "name").toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US))) {
                products.add(e);
            }
        }
        return products;
    }
}
