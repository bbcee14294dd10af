/*
 * Declares a shipping or billing party as a parcelable pair of Address and Name. It is built
 * through Builder and read or written as JSON by the adapter from typeAdapter, which delegates
 * each part to Gson's adapter for that type.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Shipping implements Parcelable {

  public static Builder builder() {
    return new AutoValue_Shipping.Builder();
  }

  public static TypeAdapter<Shipping> typeAdapter(Gson gson) {
    return new AutoValue_Shipping.GsonTypeAdapter(gson);
  }

  public abstract Address address();

  public abstract Name name();

  public abstract static class Builder {
    public abstract Builder setAddress(Address value);

    public abstract Builder setName(Name value);

    public abstract Shipping build();
  }
}
