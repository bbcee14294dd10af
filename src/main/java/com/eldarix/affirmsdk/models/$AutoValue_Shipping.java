/*
 * Reads and writes a Shipping as a JSON object with address and name keys, through a nested Gson
 * TypeAdapter, and passes both values up to $$AutoValue_Shipping. The two nested values are not
 * parsed here: the adapter asks Gson for its adapters for Address and Name and delegates to them.
 * Defaults set through the chainable setters seed each read and survive missing or null keys.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Shipping extends $$AutoValue_Shipping {

  $AutoValue_Shipping(
      Address address,
      Name name) {
    super(address, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Shipping> {
    private final TypeAdapter<Address> addressAdapter;
    private final TypeAdapter<Name> nameAdapter;
    private Address defaultAddress = null;
    private Name defaultName = null;
    /**
     * Both adapters are looked up once at construction and reused for every write and read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.addressAdapter = gson.getAdapter(Address.class);
      this.nameAdapter = gson.getAdapter(Name.class);
    }
    
    public GsonTypeAdapter setDefaultAddress(Address defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }
    public GsonTypeAdapter setDefaultName(Name defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Shipping object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A null address or name is passed to its adapter as null rather than skipped.
      jsonWriter.beginObject();
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }
    @Override
    public Shipping read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Address address = defaultAddress;
      Name name = defaultName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the default in place; e.g. {"address":null} with no default set
        // gives a null address.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Shipping(
          address,
          name);
    }
  }

}
