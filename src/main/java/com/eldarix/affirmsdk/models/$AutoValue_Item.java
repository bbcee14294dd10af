/*
 * Provides Gson reading and writing for Item: display name, sku, unit price, quantity, item URL
 * and image URL. write() emits all six keys in a fixed order. read() starts from per-adapter
 * defaults, replaces them from matching keys, skips nulls and unknown keys, and builds an
 * AutoValue_Item. The field adapters come from the Gson instance once, in the constructor.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Item extends $$AutoValue_Item {

  $AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer qty,
      String url,
      String imageUrl) {
    super(displayName, sku, unitPrice, qty, url, imageUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Item> {
    private final TypeAdapter<String> displayNameAdapter;
    private final TypeAdapter<String> skuAdapter;
    private final TypeAdapter<Integer> unitPriceAdapter;
    private final TypeAdapter<Integer> qtyAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    /**
     * Defaults start null. read() copies them at the start of each call, so set them with the
     * chained setters before reading.
     */
    private String defaultDisplayName = null;
    private String defaultSku = null;
    private Integer defaultUnitPrice = null;
    private Integer defaultQty = null;
    private String defaultUrl = null;
    private String defaultImageUrl = null;
    /**
     * Four String and two Integer adapters are fetched. Gson's Integer adapter fails the read with
     * an exception on a fractional value such as 2.5 in unit_price or qty.
     */
    public GsonTypeAdapter(Gson gson) {
      this.displayNameAdapter = gson.getAdapter(String.class);
      this.skuAdapter = gson.getAdapter(String.class);
      this.unitPriceAdapter = gson.getAdapter(Integer.class);
      this.qtyAdapter = gson.getAdapter(Integer.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
    }
    
    public GsonTypeAdapter setDefaultDisplayName(String defaultDisplayName) {
      this.defaultDisplayName = defaultDisplayName;
      return this;
    }
    public GsonTypeAdapter setDefaultSku(String defaultSku) {
      this.defaultSku = defaultSku;
      return this;
    }
    public GsonTypeAdapter setDefaultUnitPrice(Integer defaultUnitPrice) {
      this.defaultUnitPrice = defaultUnitPrice;
      return this;
    }
    public GsonTypeAdapter setDefaultQty(Integer defaultQty) {
      this.defaultQty = defaultQty;
      return this;
    }
    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Item object) throws IOException {
      // A null Item is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // url and imageUrl are written as "item_url" and "item_image_url"; the other keys are
      // snake_case forms of their names. The read switch uses the same strings, so both must
      // change together.
      jsonWriter.name("display_name");
      displayNameAdapter.write(jsonWriter, object.displayName());
      jsonWriter.name("sku");
      skuAdapter.write(jsonWriter, object.sku());
      jsonWriter.name("unit_price");
      unitPriceAdapter.write(jsonWriter, object.unitPrice());
      jsonWriter.name("qty");
      qtyAdapter.write(jsonWriter, object.qty());
      jsonWriter.name("item_url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("item_image_url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.endObject();
    }
    @Override
    public Item read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: after setDefaultQty(1), the input {"sku":"A1","qty":null} keeps qty at 1 because
      // the null is skipped. sku becomes "A1" and the other four stay null.
      String displayName = defaultDisplayName;
      String sku = defaultSku;
      Integer unitPrice = defaultUnitPrice;
      Integer qty = defaultQty;
      String url = defaultUrl;
      String imageUrl = defaultImageUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "display_name": {
            displayName = displayNameAdapter.read(jsonReader);
            break;
          }
          case "sku": {
            sku = skuAdapter.read(jsonReader);
            break;
          }
          case "unit_price": {
            unitPrice = unitPriceAdapter.read(jsonReader);
            break;
          }
          case "qty": {
            qty = qtyAdapter.read(jsonReader);
            break;
          }
          case "item_url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "item_image_url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their full value, so the loop lands on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the result from the six locals in constructor order. Any value that neither a key
      // nor a default filled is passed as null.
      return new AutoValue_Item(
          displayName,
          sku,
          unitPrice,
          qty,
          url,
          imageUrl);
    }
  }

}
