/*
 * Builds a checkout from dollar amounts and checks that the models hold them as whole cents and
 * survive a round trip through JSON. The Gson instance sends every model type through its own
 * static typeAdapter(Gson) method, so the JSON uses the models' field names, such as unit_price.
 */
package com.eldarix.affirmsdk.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    //Gson that serializes each model through its own typeAdapter(Gson)
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            try {
                // Looks up a static typeAdapter(Gson) method on the raw type and invokes it with a
                // null receiver, because the method is static.
                return (TypeAdapter<T>) type.getRawType().getMethod("typeAdapter", Gson.class).invoke(null, gson);
            } catch (Exception e) {
                // Returning null tells Gson this factory cannot handle the type. Gson's built-in
                // adapters then take over for strings, numbers, maps and any type without
                // typeAdapter.
                return null;
            }
        }
    }).create();

    @Test
    public void dollarsBecomeRoundedCentsAndSurviveJson() {
        Shipping shipping = Shipping.builder()
                .setAddress(Address.builder().setLine1("1 Main St").setCity("Springfield").setState("IL")
                        .setZipcode("62701").setCountry("USA").build())
                .setName(Name.builder().setFull("Jane Doe").build())
                .build();
        Map<String, Item> items = new HashMap<>();
        items.put("MIC-1", Item.builder().setDisplayName("Mic").setImageUrl("http://img").setQty(2).setSku("MIC-1")
                .setUnitPrice(150.01f).setUrl("http://www.store.example/").build());

        //150.01f * 100 is 15000.99..: truncating would lose a cent
        Checkout checkout = Checkout.builder().setItems(items).setBilling(shipping).setShipping(shipping)
                .setShippingAmount(20.05f).setTaxAmount(20.13f).setTotal(340.20f).build();

        // The expected cents match rounding each float times 100 to the nearest integer: 20.05f
        // gives 2005, 20.13f gives 2013 and 340.20f gives 34020.
        assertEquals(Integer.valueOf(15001), checkout.items().get("MIC-1").unitPrice());
        assertEquals(Integer.valueOf(2005), checkout.shippingAmount());
        assertEquals(Integer.valueOf(2013), checkout.taxAmount());
        assertEquals(Integer.valueOf(34020), checkout.total());

        String json = GSON.toJson(checkout, Checkout.class);
        assertTrue(json, json.contains("\"unit_price\":15001") && json.contains("\"shipping_amount\":2005"));
        // Equality after parsing shows that the JSON carries every field back, including the
        // nested shipping, billing and items map.
        assertEquals(checkout, GSON.fromJson(json, Checkout.class));
    }
}
