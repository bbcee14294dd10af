/*
 * Gives the address value a Parcel form so it can be passed between Android components.
 * writeToParcel and CREATOR must handle the six fields in the same order, and line2 is the only
 * field carrying a null marker.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Address extends $AutoValue_Address {

  public static final Parcelable.Creator<AutoValue_Address> CREATOR
      = new Parcelable.Creator<AutoValue_Address>() {
    @Override
    public AutoValue_Address createFromParcel(Parcel in) {
      return new AutoValue_Address(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Address[] newArray(int size) {
      return new AutoValue_Address[size];
    }
  };

  AutoValue_Address(
      String line1,
      String line2,
      String city,
      String state,
      String zipcode,
      String country
  ) {
    super(line1, line2, city, state, zipcode, country);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(line1());
    // A lone 1 marks a null line2, while 0 is followed by the string. For a null line2, the reader
    // sees 1 and returns null without reading a string, so city stays aligned.
    if (line2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(line2());
    }
    dest.writeString(city());
    dest.writeString(state());
    dest.writeString(zipcode());
    dest.writeString(country());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
