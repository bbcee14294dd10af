/*
 * Makes Shipping parcelable by writing its address and then its name as nested parcelables, and
 * reading them back in the same order.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Shipping extends $AutoValue_Shipping {

  public static final Parcelable.Creator<AutoValue_Shipping> CREATOR
      = new Parcelable.Creator<AutoValue_Shipping>() {
    @Override
    public AutoValue_Shipping createFromParcel(Parcel in) {
      // These reads must stay in the same order as the writes in writeToParcel. Each read uses its
      // type's class loader so the nested class can be found.
      return new AutoValue_Shipping(
          (Address) in.readParcelable(Address.class.getClassLoader()),
          (Name) in.readParcelable(Name.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Shipping[] newArray(int size) {
      return new AutoValue_Shipping[size];
    }
  };

  AutoValue_Shipping(
      Address address,
      Name name
  ) {
    super(address, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(address(), flags);
    dest.writeParcelable(name(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
