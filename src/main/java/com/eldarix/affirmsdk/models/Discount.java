/*
 * Declares a discount as a parcelable value with a display name and an amount in cents, under the
 * discount_display_name and discount_amount JSON keys.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Discount implements Parcelable {

  public static Builder builder() {
    return new AutoValue_Discount.Builder();
  }

  public static TypeAdapter<Discount> typeAdapter(Gson gson) {
    return new AutoValue_Discount.GsonTypeAdapter(gson);
  }

  @SerializedName("discount_display_name")
  public abstract String displayName();

  //Amount in cents
  @SerializedName("discount_amount")
  public abstract Integer amount();

  public abstract static class Builder {
    public abstract Builder setDisplayName(String value);

    //Dollars to cents
    public Builder setAmount(float value) {
      // Rounds dollars to the nearest cent, e.g. 5.5 gives 550. The boxed argument selects the
      // Integer overload rather than this float one.
      return setAmount(Integer.valueOf(Math.round(value * 100)));
    }

    abstract Builder setAmount(Integer value);

    abstract Discount autoBuild();

    public Discount build() {
      return autoBuild();
    }
  }
}
