/*
 * Parcels a line item as four strings and two ints, written and read in this order: display name,
 * SKU, unit price, quantity, URL, image URL.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Item extends $AutoValue_Item {

  public static final Parcelable.Creator<AutoValue_Item> CREATOR
      = new Parcelable.Creator<AutoValue_Item>() {
    @Override
    public AutoValue_Item createFromParcel(Parcel in) {
      // The two readInt calls must stay between sku and url. The parcel carries no field names, so
      // moving them would line values up against the wrong fields.
      return new AutoValue_Item(
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Item[] newArray(int size) {
      return new AutoValue_Item[size];
    }
  };

  AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer qty,
      String url,
      String imageUrl
  ) {
    super(displayName, sku, unitPrice, qty, url, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(displayName());
    dest.writeString(sku());
    dest.writeInt(unitPrice());
    dest.writeInt(qty());
    dest.writeString(url());
    dest.writeString(imageUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
