/*
 * Extends $$AutoValue_Address with a Gson TypeAdapter that converts an Address to and from a JSON
 * object with six string keys: line1, line2, city, state, zipcode and country. The adapter gets
 * its six string adapters from the Gson instance when it is constructed, and optional setDefault
 * calls set the values used for keys that are absent or null in the input. write emits every key
 * in a fixed order, while read accepts keys in any order, skips unknown ones and then builds an
 * AutoValue_Address.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Address extends $$AutoValue_Address {

  /**
   * The six strings are passed unchanged to the superclass constructor.
   */
  $AutoValue_Address(
      String line1,
      String line2,
      String city,
      String state,
      String zipcode,
      String country) {
    super(line1, line2, city, state, zipcode, country);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Address> {
    private final TypeAdapter<String> line1Adapter;
    private final TypeAdapter<String> line2Adapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> zipcodeAdapter;
    private final TypeAdapter<String> countryAdapter;
    /**
     * Defaults start as null and are copied into locals at the start of each read call, so the
     * setters take effect only for reads made after them.
     */
    private String defaultLine1 = null;
    private String defaultLine2 = null;
    private String defaultCity = null;
    private String defaultState = null;
    private String defaultZipcode = null;
    private String defaultCountry = null;
    public GsonTypeAdapter(Gson gson) {
      this.line1Adapter = gson.getAdapter(String.class);
      this.line2Adapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.zipcodeAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(String.class);
    }
    
    /**
     * Each default setter returns the adapter, so calls can be chained after construction.
     */
    public GsonTypeAdapter setDefaultLine1(String defaultLine1) {
      this.defaultLine1 = defaultLine1;
      return this;
    }
    public GsonTypeAdapter setDefaultLine2(String defaultLine2) {
      this.defaultLine2 = defaultLine2;
      return this;
    }
    public GsonTypeAdapter setDefaultCity(String defaultCity) {
      this.defaultCity = defaultCity;
      return this;
    }
    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }
    public GsonTypeAdapter setDefaultZipcode(String defaultZipcode) {
      this.defaultZipcode = defaultZipcode;
      return this;
    }
    public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
      this.defaultCountry = defaultCountry;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Address object) throws IOException {
      // A null Address is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this fixed order whatever their values, and a null line2 is handed to
      // the string adapter like any other value.
      jsonWriter.beginObject();
      jsonWriter.name("line1");
      line1Adapter.write(jsonWriter, object.line1());
      jsonWriter.name("line2");
      line2Adapter.write(jsonWriter, object.line2());
      jsonWriter.name("city");
      cityAdapter.write(jsonWriter, object.city());
      jsonWriter.name("state");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.name("zipcode");
      zipcodeAdapter.write(jsonWriter, object.zipcode());
      jsonWriter.name("country");
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.endObject();
    }
    @Override
    public Address read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Address after the token is consumed, so the reader is
      // positioned at the next value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String line1 = defaultLine1;
      String line2 = defaultLine2;
      String city = defaultCity;
      String state = defaultState;
      String zipcode = defaultZipcode;
      String country = defaultCountry;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the local keeps its default, so {"city": null} leaves city
        // as defaultCity.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "line1": {
            line1 = line1Adapter.read(jsonReader);
            break;
          }
          case "line2": {
            line2 = line2Adapter.read(jsonReader);
            break;
          }
          case "city": {
            city = cityAdapter.read(jsonReader);
            break;
          }
          case "state": {
            state = stateAdapter.read(jsonReader);
            break;
          }
          case "zipcode": {
            zipcode = zipcodeAdapter.read(jsonReader);
            break;
          }
          case "country": {
            country = countryAdapter.read(jsonReader);
            break;
          }
          // An unknown key's value is skipped whole, including nested objects, so an extra field
          // such as "zip" does not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Keys missing from the input keep their defaults, which stay null unless a setDefault
      // method was called.
      jsonReader.endObject();
      return new AutoValue_Address(
          line1,
          line2,
          city,
          state,
          zipcode,
          country);
    }
  }

}
