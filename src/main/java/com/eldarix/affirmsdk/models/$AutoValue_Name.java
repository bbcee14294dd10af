/*
 * Reads and writes a Name as a JSON object with a single full key, through a nested Gson
 * TypeAdapter, and passes the value up to $$AutoValue_Name. read starts from defaultFull, replaces
 * it only when full holds a non-null value, and builds an AutoValue_Name.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Name extends $$AutoValue_Name {

  $AutoValue_Name(
      String full) {
    super(full);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Name> {
    private final TypeAdapter<String> fullAdapter;
    private String defaultFull = null;
    public GsonTypeAdapter(Gson gson) {
      this.fullAdapter = gson.getAdapter(String.class);
    }
    
    public GsonTypeAdapter setDefaultFull(String defaultFull) {
      this.defaultFull = defaultFull;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Name object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("full");
      fullAdapter.write(jsonWriter, object.full());
      jsonWriter.endObject();
    }
    @Override
    public Name read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String full = defaultFull;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null or missing full leaves defaultFull in place, and that default is null unless
        // setDefaultFull ran first.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "full": {
            full = fullAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped, so {"full":"A","x":1} reads as full A.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Name(
          full);
    }
  }

}
