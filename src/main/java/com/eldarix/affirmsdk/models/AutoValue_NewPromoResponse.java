/*
 * Maps a promo response holding one PromoSet between JSON and the value object with Gson. The
 * PromoSet is serialised by whatever adapter Gson supplies for that type, so its inner shape is
 * decided there.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewPromoResponse extends $AutoValue_NewPromoResponse {

  AutoValue_NewPromoResponse(
      PromoSet asLowAs) {
    super(asLowAs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NewPromoResponse> {
    private final TypeAdapter<PromoSet> asLowAsAdapter;
    private PromoSet defaultAsLowAs = null;

    public GsonTypeAdapter(Gson gson) {
      // The PromoSet adapter is looked up once here and reused for every read and write.
      this.asLowAsAdapter = gson.getAdapter(PromoSet.class);
    }

    public GsonTypeAdapter setDefaultAsLowAs(PromoSet defaultAsLowAs) {
      this.defaultAsLowAs = defaultAsLowAs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewPromoResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is camelCase asLowAs, and read matches that exact spelling. A snake_case as_low_as
      // would fall through to skipValue.
      jsonWriter.name("asLowAs");
      asLowAsAdapter.write(jsonWriter, object.asLowAs());
      jsonWriter.endObject();
    }

    @Override
    public NewPromoResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromoSet asLowAs = this.defaultAsLowAs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null asLowAs is skipped, leaving the default from setDefaultAsLowAs, which stays null
        // unless set. Example: {} and {"asLowAs":null} both produce a response whose asLowAs is
        // that default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "asLowAs": {
            asLowAs = asLowAsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewPromoResponse(
          asLowAs);
    }
  }
}
