/*
 * Maps a promo response between JSON and the value object: a pricing template string, an APR as a
 * Float and a term length as an Integer. Keys are camelCase on both write and read. Each read
 * starts every field at its configured default and replaces it only with a non-null value found
 * under the matching key.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PromoResponse extends $AutoValue_PromoResponse {

  AutoValue_PromoResponse(
      String pricingTemplate,
      Float apr,
      Integer termLength) {
    super(pricingTemplate, apr, termLength);
  }

  /**
   * The three field adapters come from Gson at construction. The three defaults start null, and
   * the setters return this so they can be chained.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PromoResponse> {
    private final TypeAdapter<String> pricingTemplateAdapter;
    private final TypeAdapter<Float> aprAdapter;
    private final TypeAdapter<Integer> termLengthAdapter;
    private String defaultPricingTemplate = null;
    private Float defaultApr = null;
    private Integer defaultTermLength = null;

    public GsonTypeAdapter(Gson gson) {
      this.pricingTemplateAdapter = gson.getAdapter(String.class);
      this.aprAdapter = gson.getAdapter(Float.class);
      this.termLengthAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultPricingTemplate(String defaultPricingTemplate) {
      this.defaultPricingTemplate = defaultPricingTemplate;
      return this;
    }

    public GsonTypeAdapter setDefaultApr(Float defaultApr) {
      this.defaultApr = defaultApr;
      return this;
    }

    public GsonTypeAdapter setDefaultTermLength(Integer defaultTermLength) {
      this.defaultTermLength = defaultTermLength;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromoResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pricingTemplate");
      pricingTemplateAdapter.write(jsonWriter, object.pricingTemplate());
      jsonWriter.name("apr");
      // A null apr or termLength is still handed to its adapter, which writes a JSON null for it.
      aprAdapter.write(jsonWriter, object.apr());
      jsonWriter.name("termLength");
      termLengthAdapter.write(jsonWriter, object.termLength());
      jsonWriter.endObject();
    }

    @Override
    public PromoResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String pricingTemplate = this.defaultPricingTemplate;
      Float apr = this.defaultApr;
      Integer termLength = this.defaultTermLength;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls means a key can never clear a default. Example: with defaultTermLength
        // 12, the input {"apr":9.99,"termLength":null} gives apr 9.99, termLength 12, and
        // pricingTemplate at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pricingTemplate": {
            pricingTemplate = pricingTemplateAdapter.read(jsonReader);
            break;
          }
          case "apr": {
            apr = aprAdapter.read(jsonReader);
            break;
          }
          case "termLength": {
            termLength = termLengthAdapter.read(jsonReader);
            break;
          }
          // Unknown keys, such as a snake_case term_length, are skipped entirely, leaving the
          // matching field at its default.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values are passed in the constructor's order: template, APR, then term length.
      return new AutoValue_PromoResponse(
          pricingTemplate,
          apr,
          termLength);
    }
  }
}
