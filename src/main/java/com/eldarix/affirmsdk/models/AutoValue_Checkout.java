/*
 * Parcels a checkout: item and discount maps, two nested Shipping values, three integer amounts
 * and a string metadata map. CREATOR reads them back in exactly the order writeToParcel writes
 * them.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_Checkout extends $AutoValue_Checkout {

  public static final Parcelable.Creator<AutoValue_Checkout> CREATOR
      = new Parcelable.Creator<AutoValue_Checkout>() {
    @Override
    public AutoValue_Checkout createFromParcel(Parcel in) {
      // Each readHashMap gets a class loader so the Parcel can rebuild map values such as Item or
      // Discount objects. The first Shipping read becomes shipping and the second becomes billing.
      return new AutoValue_Checkout(
          in.readHashMap(Item.class.getClassLoader()),
          in.readHashMap(Discount.class.getClassLoader()),
          (Shipping) in.readParcelable(Shipping.class.getClassLoader()),
          (Shipping) in.readParcelable(Shipping.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readHashMap(String.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Checkout[] newArray(int size) {
      return new AutoValue_Checkout[size];
    }
  };

  AutoValue_Checkout(
      Map<String, Item> items,
      Map<String, Discount> discounts,
      Shipping shipping,
      Shipping billing,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String, String> metadata
  ) {
    super(items, discounts, shipping, billing, shippingAmount, taxAmount, total, metadata);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeMap(items());
    dest.writeMap(discounts());
    dest.writeParcelable(shipping(), flags);
    dest.writeParcelable(billing(), flags);
    // The three Integer amounts are unboxed and stored as plain ints, with no null marker as
    // Address.line2 has.
    dest.writeInt(shippingAmount());
    dest.writeInt(taxAmount());
    dest.writeInt(total());
    dest.writeMap(metadata());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
