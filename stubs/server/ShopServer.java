/*
 * Stand-in for the shop's server (the store's REST API under index.php/pasmart/...), which cannot be had here.
 * A small local HTTP server: it loads its catalog, customers, carts, orders, notifications and giveaways from a
 * sample data file (stubs/server/shop_data.json), keeps them in memory, and computes every answer from that state,
 * speaking the wire JSON by field name. Each area's endpoints are registered by its *Routes class.
 * Point the app at it with the system property api.url (see README).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public class ShopServer {

    public static final File SAMPLE_DATA = new File("stubs/server/shop_data.json");

    private final HttpServer httpServer;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final String sampleJson;
    JsonObject data;

    public ShopServer(File dataFile) throws IOException {
        sampleJson = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        reset();
        CartRoutes.register(this);
        OrderRoutes.register(this);
        CustomerRoutes.register(this);
        BrowseRoutes.register(this);
        AccountRoutes.register(this);
        CatalogRoutes.register(this);
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        httpServer.createContext("/", this::handle);
    }

    //Starts answering on a free local port
    public ShopServer start() {
        httpServer.start();
        return this;
    }

    public void stop() {
        httpServer.stop(0);
    }

    //Base URL the app's API_URL is replaced with
    public String url() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    //Drops every change and goes back to the sample data
    public synchronized void reset() {
        data = new JsonParser().parse(sampleJson).getAsJsonObject();
    }

    void route(String endpoint, Function<JsonObject, JsonObject> handler) {
        routes.put(endpoint, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<JsonObject, JsonObject> handler = routes.get(path.substring(path.lastIndexOf('/') + 1));
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        byte[] answer = new byte[0];
        int status = 404;
        if (handler != null) {
            synchronized (this) {
                answer = new Gson().toJson(handler.apply(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()))
                        .getBytes(StandardCharsets.UTF_8);
            }
            status = 200;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    // ---- helpers shared by the routes ----

    static JsonObject success(JsonElement response) {
        return answer(1, "success", response);
    }

    static JsonObject failure(String message) {
        JsonObject response = new JsonObject();
        response.addProperty("msg", message);
        return answer(0, "failure", response);
    }

    //A failure whose response is the message itself, for the endpoints that answer a String
    static JsonObject refused(String message) {
        return answer(0, "failure", new JsonPrimitive(message));
    }

    static JsonObject answer(int flag, String resultText, JsonElement response) {
        JsonObject returnCode = new JsonObject();
        returnCode.addProperty("flag", flag);
        returnCode.addProperty("resultText", resultText);
        JsonObject answer = new JsonObject();
        answer.add("returnCode", returnCode);
        answer.add("response", response);
        return answer;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String money(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    JsonObject find(String listName, String idField, String id) {
        for (JsonElement e : list(listName)) {
            if (str(e.getAsJsonObject(), idField).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject product(String productId) {
        return find("products", "product_id", productId);
    }

    //Price a product sells at: the lowest of its positive prices
    static double sellPrice(JsonObject product) {
        double lowest = Double.MAX_VALUE;
        for (String name : new String[]{"price", "special_price", "final_price", "app_price", "prod_deal_price"}) {
            String value = str(product, name).replace(",", "");
            if (!value.isEmpty() && Double.parseDouble(value) > 0) {
                lowest = Math.min(lowest, Double.parseDouble(value));
            }
        }
        return lowest == Double.MAX_VALUE ? 0 : lowest;
    }
}
