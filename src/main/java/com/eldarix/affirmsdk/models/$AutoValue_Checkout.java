/*
 * Gives Checkout a Gson TypeAdapter that maps its eight properties to JSON keys. write() emits all
 * eight keys in a fixed order and hands each value, null or not, to its own adapter. read() starts
 * each property from a settable default, overwrites it from matching keys, skips JSON nulls and
 * unknown keys, and builds an AutoValue_Checkout. The field adapters are looked up once, in the
 * constructor, and reused on every call.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_Checkout extends $$AutoValue_Checkout {

  /**
   * Only forwards the eight values, in the same order, to the $$AutoValue_Checkout constructor.
   */
  $AutoValue_Checkout(
      Map<String, Item> items,
      Map<String, Discount> discounts,
      Shipping shipping,
      Shipping billing,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String, String> metadata) {
    super(items, discounts, shipping, billing, shippingAmount, taxAmount, total, metadata);
  }

  /**
   * Defaults live on the adapter instance, so a setDefault call changes what every later read() on
   * that instance returns for absent keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Checkout> {
    private final TypeAdapter<Map<String, Item>> itemsAdapter;
    private final TypeAdapter<Map<String, Discount>> discountsAdapter;
    private final TypeAdapter<Shipping> shippingAdapter;
    private final TypeAdapter<Shipping> billingAdapter;
    private final TypeAdapter<Integer> shippingAmountAdapter;
    private final TypeAdapter<Integer> taxAmountAdapter;
    private final TypeAdapter<Integer> totalAdapter;
    private final TypeAdapter<Map<String, String>> metadataAdapter;
    /**
     * All defaults start null, so a key missing from the JSON leaves its property null unless the
     * matching setter was called.
     */
    private Map<String, Item> defaultItems = null;
    private Map<String, Discount> defaultDiscounts = null;
    private Shipping defaultShipping = null;
    private Shipping defaultBilling = null;
    private Integer defaultShippingAmount = null;
    private Integer defaultTaxAmount = null;
    private Integer defaultTotal = null;
    private Map<String, String> defaultMetadata = null;
    public GsonTypeAdapter(Gson gson) {
      // The generic map types need anonymous TypeToken subclasses so Gson keeps the key and value
      // types; a plain Map.class would lose them.
      this.itemsAdapter = gson.getAdapter(new TypeToken<Map<String, Item>>(){});
      this.discountsAdapter = gson.getAdapter(new TypeToken<Map<String, Discount>>(){});
      this.shippingAdapter = gson.getAdapter(Shipping.class);
      // Shipping and billing share the Shipping type, so both are handled by an adapter for that
      // type, only under different keys.
      this.billingAdapter = gson.getAdapter(Shipping.class);
      this.shippingAmountAdapter = gson.getAdapter(Integer.class);
      this.taxAmountAdapter = gson.getAdapter(Integer.class);
      this.totalAdapter = gson.getAdapter(Integer.class);
      this.metadataAdapter = gson.getAdapter(new TypeToken<Map<String, String>>(){});
    }
    
    /**
     * Each setter returns this so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultTotal(0).setDefaultMetadata(map).
     */
    public GsonTypeAdapter setDefaultItems(Map<String, Item> defaultItems) {
      this.defaultItems = defaultItems;
      return this;
    }
    public GsonTypeAdapter setDefaultDiscounts(Map<String, Discount> defaultDiscounts) {
      this.defaultDiscounts = defaultDiscounts;
      return this;
    }
    public GsonTypeAdapter setDefaultShipping(Shipping defaultShipping) {
      this.defaultShipping = defaultShipping;
      return this;
    }
    public GsonTypeAdapter setDefaultBilling(Shipping defaultBilling) {
      this.defaultBilling = defaultBilling;
      return this;
    }
    public GsonTypeAdapter setDefaultShippingAmount(Integer defaultShippingAmount) {
      this.defaultShippingAmount = defaultShippingAmount;
      return this;
    }
    public GsonTypeAdapter setDefaultTaxAmount(Integer defaultTaxAmount) {
      this.defaultTaxAmount = defaultTaxAmount;
      return this;
    }
    public GsonTypeAdapter setDefaultTotal(Integer defaultTotal) {
      this.defaultTotal = defaultTotal;
      return this;
    }
    public GsonTypeAdapter setDefaultMetadata(Map<String, String> defaultMetadata) {
      this.defaultMetadata = defaultMetadata;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Checkout object) throws IOException {
      // A null Checkout becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Key order is items, discounts, shipping, billing, shipping_amount, tax_amount, total,
      // metadata. Only shippingAmount and taxAmount get keys that differ from their Java names,
      // and the read switch must use the same strings.
      jsonWriter.beginObject();
      jsonWriter.name("items");
      itemsAdapter.write(jsonWriter, object.items());
      jsonWriter.name("discounts");
      discountsAdapter.write(jsonWriter, object.discounts());
      jsonWriter.name("shipping");
      shippingAdapter.write(jsonWriter, object.shipping());
      jsonWriter.name("billing");
      billingAdapter.write(jsonWriter, object.billing());
      jsonWriter.name("shipping_amount");
      shippingAmountAdapter.write(jsonWriter, object.shippingAmount());
      jsonWriter.name("tax_amount");
      taxAmountAdapter.write(jsonWriter, object.taxAmount());
      jsonWriter.name("total");
      totalAdapter.write(jsonWriter, object.total());
      jsonWriter.name("metadata");
      metadataAdapter.write(jsonWriter, object.metadata());
      jsonWriter.endObject();
    }
    @Override
    public Checkout read(JsonReader jsonReader) throws IOException {
      // Consumes a top-level JSON null and returns null, matching what write() emits for a null
      // Checkout.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so a key absent from the object keeps its default; a key
      // that appears twice keeps its last value.
      Map<String, Item> items = defaultItems;
      Map<String, Discount> discounts = defaultDiscounts;
      Shipping shipping = defaultShipping;
      Shipping billing = defaultBilling;
      Integer shippingAmount = defaultShippingAmount;
      Integer taxAmount = defaultTaxAmount;
      Integer total = defaultTotal;
      Map<String, String> metadata = defaultMetadata;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so "total": null leaves total at its default
        // instead of setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            items = itemsAdapter.read(jsonReader);
            break;
          }
          case "discounts": {
            discounts = discountsAdapter.read(jsonReader);
            break;
          }
          case "shipping": {
            shipping = shippingAdapter.read(jsonReader);
            break;
          }
          case "billing": {
            billing = billingAdapter.read(jsonReader);
            break;
          }
          case "shipping_amount": {
            shippingAmount = shippingAmountAdapter.read(jsonReader);
            break;
          }
          case "tax_amount": {
            taxAmount = taxAmountAdapter.read(jsonReader);
            break;
          }
          case "total": {
            total = totalAdapter.read(jsonReader);
            break;
          }
          case "metadata": {
            metadata = metadataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, which keeps the
          // reader positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With no defaults set and an empty object {}, all eight arguments passed here are null.
      return new AutoValue_Checkout(
          items,
          discounts,
          shipping,
          billing,
          shippingAmount,
          taxAmount,
          total,
          metadata);
    }
  }

}
