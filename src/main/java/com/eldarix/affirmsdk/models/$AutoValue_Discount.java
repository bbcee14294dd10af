/*
 * Supplies a Gson TypeAdapter for Discount that writes displayName and amount under
 * "discount_display_name" and "discount_amount" and reads them back into an AutoValue_Discount.
 * Reading starts each value from a settable default. The outer class only forwards its two
 * constructor arguments to $$AutoValue_Discount.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Discount extends $$AutoValue_Discount {

  $AutoValue_Discount(
      String displayName,
      Integer amount) {
    super(displayName, amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Discount> {
    private final TypeAdapter<String> displayNameAdapter;
    private final TypeAdapter<Integer> amountAdapter;
    private String defaultDisplayName = null;
    private Integer defaultAmount = null;
    public GsonTypeAdapter(Gson gson) {
      this.displayNameAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(Integer.class);
    }
    
    public GsonTypeAdapter setDefaultDisplayName(String defaultDisplayName) {
      this.defaultDisplayName = defaultDisplayName;
      return this;
    }
    public GsonTypeAdapter setDefaultAmount(Integer defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Discount object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // These JSON keys differ from the Java names. A renamed key here must also change in the
      // read switch, or written data no longer reads back.
      jsonWriter.name("discount_display_name");
      displayNameAdapter.write(jsonWriter, object.displayName());
      jsonWriter.name("discount_amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.endObject();
    }
    @Override
    public Discount read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String displayName = defaultDisplayName;
      Integer amount = defaultAmount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so {"discount_amount": null} leaves amount at defaultAmount.
        // That is null unless setDefaultAmount was called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "discount_display_name": {
            displayName = displayNameAdapter.read(jsonReader);
            break;
          }
          case "discount_amount": {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped with its full value, so extra fields in the JSON do not fail
          // the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Discount(
          displayName,
          amount);
    }
  }

}
