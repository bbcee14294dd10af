/*
 * Parcels a discount as its display name followed by its amount as an int; CREATOR reads the two
 * values back in that same order.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Discount extends $AutoValue_Discount {

  public static final Parcelable.Creator<AutoValue_Discount> CREATOR
      = new Parcelable.Creator<AutoValue_Discount>() {
    @Override
    public AutoValue_Discount createFromParcel(Parcel in) {
      return new AutoValue_Discount(
          in.readString(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_Discount[] newArray(int size) {
      return new AutoValue_Discount[size];
    }
  };

  AutoValue_Discount(String displayName, Integer amount) {
    super(displayName, amount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(displayName());
    // The Integer amount is unboxed and written with no null flag, so the reader always produces a
    // number.
    dest.writeInt(amount());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
