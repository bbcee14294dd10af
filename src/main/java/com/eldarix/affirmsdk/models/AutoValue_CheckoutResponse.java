/*
 * Converts a checkout response between JSON and the value object with Gson's streaming API. write
 * emits both fields under snake_case keys. read starts from configurable defaults and replaces
 * them only with non-null values for known keys.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CheckoutResponse extends $AutoValue_CheckoutResponse {

  AutoValue_CheckoutResponse(
      String redirectUrl,
      String jsCallbackId) {
    super(redirectUrl, jsCallbackId);
  }

  /**
   * Holds one String adapter per field, fetched from the Gson instance once at construction. It
   * also holds per-field defaults that read uses when the JSON omits a key.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CheckoutResponse> {
    private final TypeAdapter<String> redirectUrlAdapter;
    private final TypeAdapter<String> jsCallbackIdAdapter;
    private String defaultRedirectUrl = null;
    private String defaultJsCallbackId = null;

    public GsonTypeAdapter(Gson gson) {
      this.redirectUrlAdapter = gson.getAdapter(String.class);
      this.jsCallbackIdAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so defaults can be chained. A default affects only later read calls, and it
     * changes state shared by every caller of this adapter instance.
     */
    public GsonTypeAdapter setDefaultRedirectUrl(String defaultRedirectUrl) {
      this.defaultRedirectUrl = defaultRedirectUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultJsCallbackId(String defaultJsCallbackId) {
      this.defaultJsCallbackId = defaultJsCallbackId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckoutResponse object) throws IOException {
      // A null object becomes JSON null rather than an empty object, matching the null that read
      // returns for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("redirect_url");
      redirectUrlAdapter.write(jsonWriter, object.redirectUrl());
      jsonWriter.name("js_callback_id");
      jsCallbackIdAdapter.write(jsonWriter, object.jsCallbackId());
      jsonWriter.endObject();
    }

    @Override
    public CheckoutResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null response without entering the object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String redirectUrl = this.defaultRedirectUrl;
      String jsCallbackId = this.defaultJsCallbackId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored, so the field keeps its default.
        // Example: with default redirect URL "a", the input {"redirect_url":null,"other":5} gives
        // redirectUrl "a", skips other, and leaves jsCallbackId at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "redirect_url": {
            redirectUrl = redirectUrlAdapter.read(jsonReader);
            break;
          }
          case "js_callback_id": {
            jsCallbackId = jsCallbackIdAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CheckoutResponse(
          redirectUrl,
          jsCallbackId);
    }
  }
}
