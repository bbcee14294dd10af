/*
 * Declares a postal address as a parcelable value with six string parts. It is built through
 * Builder and read or written as JSON by the adapter that typeAdapter returns.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Address implements Parcelable {

  /**
   * Each call starts a fresh builder.
   */
  public static Builder builder() {
    return new AutoValue_Address.Builder();
  }

  public static TypeAdapter<Address> typeAdapter(Gson gson) {
    return new AutoValue_Address.GsonTypeAdapter(gson);
  }

  public abstract String line1();

  /**
   * line2 is the only part marked nullable, and its builder setter accepts null too.
   */
  @Nullable
  public abstract String line2();

  public abstract String city();

  public abstract String state();

  public abstract String zipcode();

  public abstract String country();

  public abstract static class Builder {
    public abstract Builder setLine1(String value);

    public abstract Builder setLine2(@Nullable String value);

    public abstract Builder setCity(String value);

    public abstract Builder setState(String value);

    public abstract Builder setZipcode(String value);

    public abstract Builder setCountry(String value);

    public abstract Address build();
  }
}
