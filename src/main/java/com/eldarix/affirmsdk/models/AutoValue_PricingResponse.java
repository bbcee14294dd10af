/*
 * Converts a pricing response carrying one payment string between JSON and the value object. write
 * emits it under payment_string. read begins from a configurable default and replaces it only when
 * that key holds a non-null value.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PricingResponse extends $AutoValue_PricingResponse {

  AutoValue_PricingResponse(
      String paymentString) {
    super(paymentString);
  }

  /**
   * Keeps one String adapter from Gson and one default. setDefaultPaymentString returns this so it
   * can be chained, and it affects only later reads.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PricingResponse> {
    private final TypeAdapter<String> paymentStringAdapter;
    private String defaultPaymentString = null;

    public GsonTypeAdapter(Gson gson) {
      this.paymentStringAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultPaymentString(String defaultPaymentString) {
      this.defaultPaymentString = defaultPaymentString;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PricingResponse object) throws IOException {
      // A null response is written as JSON null, matching the null that read returns when it meets
      // a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payment_string");
      paymentStringAdapter.write(jsonWriter, object.paymentString());
      jsonWriter.endObject();
    }

    @Override
    public PricingResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String paymentString = this.defaultPaymentString;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: with default "p", the input {"payment_string":null,"x":[1,2]} consumes the
        // null, skips the array whole, and returns a response with paymentString "p".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "payment_string": {
            paymentString = paymentStringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PricingResponse(
          paymentString);
    }
  }
}
