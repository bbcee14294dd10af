/*
 * Reads and writes a Merchant as a JSON object with the keys public_api_key,
 * user_confirmation_url, user_cancel_url, name and use_vcn. It does this through a Gson
 * TypeAdapter nested in an abstract class that passes the five values up to $$AutoValue_Merchant.
 * The adapter borrows a String or Boolean adapter from Gson for each field. read starts every
 * field from a default that the chainable setters can change, so those setters have to run before
 * a read. read then hands the collected values to the AutoValue_Merchant constructor.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Merchant extends $$AutoValue_Merchant {

  $AutoValue_Merchant(
      String publicApiKey,
      String confirmationUrl,
      String cancelUrl,
      String name,
      Boolean useVcn) {
    super(publicApiKey, confirmationUrl, cancelUrl, name, useVcn);
  }

  /**
   * The per-field defaults are mutable state on one adapter instance, so defaults set on it apply
   * to every later read through that same instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Merchant> {
    private final TypeAdapter<String> publicApiKeyAdapter;
    private final TypeAdapter<String> confirmationUrlAdapter;
    private final TypeAdapter<String> cancelUrlAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Boolean> useVcnAdapter;
    /**
     * Each default stays null until its setter runs, and read falls back to it when a key is
     * absent or its value is JSON null.
     */
    private String defaultPublicApiKey = null;
    private String defaultConfirmationUrl = null;
    private String defaultCancelUrl = null;
    private String defaultName = null;
    private Boolean defaultUseVcn = null;
    public GsonTypeAdapter(Gson gson) {
      this.publicApiKeyAdapter = gson.getAdapter(String.class);
      this.confirmationUrlAdapter = gson.getAdapter(String.class);
      this.cancelUrlAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.useVcnAdapter = gson.getAdapter(Boolean.class);
    }
    
    /**
     * Each setter returns this so calls can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultName("x").setDefaultUseVcn(false).
     */
    public GsonTypeAdapter setDefaultPublicApiKey(String defaultPublicApiKey) {
      this.defaultPublicApiKey = defaultPublicApiKey;
      return this;
    }
    public GsonTypeAdapter setDefaultConfirmationUrl(String defaultConfirmationUrl) {
      this.defaultConfirmationUrl = defaultConfirmationUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultCancelUrl(String defaultCancelUrl) {
      this.defaultCancelUrl = defaultCancelUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultUseVcn(Boolean defaultUseVcn) {
      this.defaultUseVcn = defaultUseVcn;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Merchant object) throws IOException {
      // A null Merchant is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All five keys are written in this fixed order, and each value goes through its field
      // adapter even when the accessor returns null.
      jsonWriter.beginObject();
      jsonWriter.name("public_api_key");
      publicApiKeyAdapter.write(jsonWriter, object.publicApiKey());
      jsonWriter.name("user_confirmation_url");
      confirmationUrlAdapter.write(jsonWriter, object.confirmationUrl());
      jsonWriter.name("user_cancel_url");
      cancelUrlAdapter.write(jsonWriter, object.cancelUrl());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("use_vcn");
      useVcnAdapter.write(jsonWriter, object.useVcn());
      jsonWriter.endObject();
    }
    @Override
    public Merchant read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole object consumes the token and yields a null Merchant.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String publicApiKey = defaultPublicApiKey;
      String confirmationUrl = defaultConfirmationUrl;
      String cancelUrl = defaultCancelUrl;
      String name = defaultName;
      Boolean useVcn = defaultUseVcn;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default; e.g.
        // {"name":null,"use_vcn":true} gives defaultName and Boolean.TRUE.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "public_api_key": {
            publicApiKey = publicApiKeyAdapter.read(jsonReader);
            break;
          }
          case "user_confirmation_url": {
            confirmationUrl = confirmationUrlAdapter.read(jsonReader);
            break;
          }
          case "user_cancel_url": {
            cancelUrl = cancelUrlAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "use_vcn": {
            useVcn = useVcnAdapter.read(jsonReader);
            break;
          }
          // The value of an unknown key is skipped whole, nested objects included, so extra fields
          // do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Merchant(
          publicApiKey,
          confirmationUrl,
          cancelUrl,
          name,
          useVcn);
    }
  }

}
