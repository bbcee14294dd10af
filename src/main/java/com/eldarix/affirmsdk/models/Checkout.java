/*
 * Declares a checkout as a parcelable value. It holds items and optional discounts keyed by
 * string, a shipping party and a billing party, amounts in integer cents, and optional string
 * metadata. Its Builder takes each amount as float dollars and converts it to cents before passing
 * it to a package-private Integer setter, and build hands off to autoBuild.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class Checkout implements Parcelable {

  public static Builder builder() {
    return new AutoValue_Checkout.Builder();
  }

  public static TypeAdapter<Checkout> typeAdapter(Gson gson) {
    return new AutoValue_Checkout.GsonTypeAdapter(gson);
  }

  public abstract Map<String, Item> items();

  @Nullable
  public abstract Map<String, Discount> discounts();

  public abstract Shipping shipping();

  public abstract Shipping billing();

  //Amounts in cents
  @SerializedName("shipping_amount")
  public abstract Integer shippingAmount();

  @SerializedName("tax_amount")
  public abstract Integer taxAmount();

  public abstract Integer total();

  @Nullable
  public abstract Map<String, String> metadata();

  public abstract static class Builder {
    public abstract Builder setItems(Map<String, Item> value);

    public abstract Builder setDiscounts(@Nullable Map<String, Discount> value);

    public abstract Builder setShipping(Shipping value);

    public abstract Builder setBilling(Shipping value);

    //Dollars to cents
    public Builder setShippingAmount(float value) {
      // Math.round picks the nearest cent, so 19.99 becomes 1999 despite float error, and values
      // beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE. Boxing with Integer.valueOf
      // is what selects the Integer overload: a bare int would widen to float and call this method
      // again.
      return setShippingAmount(Integer.valueOf(Math.round(value * 100)));
    }

    public Builder setTaxAmount(float value) {
      return setTaxAmount(Integer.valueOf(Math.round(value * 100)));
    }

    public Builder setTotal(float value) {
      return setTotal(Integer.valueOf(Math.round(value * 100)));
    }

    abstract Builder setShippingAmount(Integer value);

    abstract Builder setTaxAmount(Integer value);

    abstract Builder setTotal(Integer value);

    public abstract Builder setMetadata(@Nullable Map<String, String> value);

    abstract Checkout autoBuild();

    public Checkout build() {
      return autoBuild();
    }
  }
}
