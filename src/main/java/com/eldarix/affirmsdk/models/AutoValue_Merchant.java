/*
 * Parcels merchant settings: the public API key as a bare string, then confirmation URL, cancel
 * URL, name and VCN flag. Each of these four is preceded by an int marker, so null survives the
 * round trip.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Merchant extends $AutoValue_Merchant {

  public static final Parcelable.Creator<AutoValue_Merchant> CREATOR
      = new Parcelable.Creator<AutoValue_Merchant>() {
    @Override
    public AutoValue_Merchant createFromParcel(Parcel in) {
      // For each optional field, a marker of 0 means a value follows, and any other marker yields
      // null without further reads.
      return new AutoValue_Merchant(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null
      );
    }

    @Override
    public AutoValue_Merchant[] newArray(int size) {
      return new AutoValue_Merchant[size];
    }
  };

  AutoValue_Merchant(
      String publicApiKey,
      String confirmationUrl,
      String cancelUrl,
      String name,
      Boolean useVcn
  ) {
    super(publicApiKey, confirmationUrl, cancelUrl, name, useVcn);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(publicApiKey());
    if (confirmationUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(confirmationUrl());
    }
    if (cancelUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cancelUrl());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    // The Boolean takes two ints when present: marker 0, then 1 or 0. For useVcn false the parcel
    // holds 0, 0 and the reader yields false; for null it holds only 1.
    if (useVcn() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(useVcn().booleanValue() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
