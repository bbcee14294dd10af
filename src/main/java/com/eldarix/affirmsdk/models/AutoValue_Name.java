/*
 * Parcels a name holding one string, full, written by writeToParcel and read back by CREATOR.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Name extends $AutoValue_Name {

  public static final Parcelable.Creator<AutoValue_Name> CREATOR
      = new Parcelable.Creator<AutoValue_Name>() {
    @Override
    public AutoValue_Name createFromParcel(Parcel in) {
      return new AutoValue_Name(
          in.readString()
      );
    }

    @Override
    public AutoValue_Name[] newArray(int size) {
      return new AutoValue_Name[size];
    }
  };

  AutoValue_Name(String full) {
    super(full);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString records a null string itself, so the single field round-trips without a
    // separate marker.
    dest.writeString(full());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
