/*
 * Flattens card details into a Parcel and rebuilds them as five strings in a fixed order:
 * cardholder name, checkout token, CVV, expiration, then number.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CardDetails extends $AutoValue_CardDetails {

  public static final Parcelable.Creator<AutoValue_CardDetails> CREATOR
      = new Parcelable.Creator<AutoValue_CardDetails>() {
    @Override
    public AutoValue_CardDetails createFromParcel(Parcel in) {
      // Arguments are read in the order writeToParcel wrote them. Swapping any two would silently
      // exchange values, because every field is an untagged string.
      return new AutoValue_CardDetails(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_CardDetails[] newArray(int size) {
      return new AutoValue_CardDetails[size];
    }
  };

  AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number
  ) {
    super(cardholderName, checkoutToken, cvv, expiration, number);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cardholderName());
    dest.writeString(checkoutToken());
    dest.writeString(cvv());
    dest.writeString(expiration());
    dest.writeString(number());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
