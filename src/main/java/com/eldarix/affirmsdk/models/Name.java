/*
 * Declares a person's name as a parcelable value with one full string. It is created through
 * Builder and converted to JSON by the adapter that typeAdapter returns.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Name implements Parcelable {

  public static Builder builder() {
    return new AutoValue_Name.Builder();
  }

  public static TypeAdapter<Name> typeAdapter(Gson gson) {
    return new AutoValue_Name.GsonTypeAdapter(gson);
  }

  public abstract String full();

  public abstract static class Builder {
    public abstract Builder setFull(String value);

    public abstract Name build();
  }
}
