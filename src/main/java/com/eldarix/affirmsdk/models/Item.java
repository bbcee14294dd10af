/*
 * Declares a cart item as a parcelable value with a display name, SKU, unit price in cents,
 * quantity and two URLs. The annotations map each of these to its JSON key.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Item implements Parcelable {

  public static Builder builder() {
    return new AutoValue_Item.Builder();
  }

  public static TypeAdapter<Item> typeAdapter(Gson gson) {
    return new AutoValue_Item.GsonTypeAdapter(gson);
  }

  @SerializedName("display_name")
  public abstract String displayName();

  public abstract String sku();

  //Price in cents
  @SerializedName("unit_price")
  public abstract Integer unitPrice();

  public abstract Integer qty();

  @SerializedName("item_url")
  public abstract String url();

  @SerializedName("item_image_url")
  public abstract String imageUrl();

  public abstract static class Builder {
    public abstract Builder setDisplayName(String value);

    public abstract Builder setSku(String value);

    //Dollars to cents
    public Builder setUnitPrice(float value) {
      // Rounds dollars to the nearest cent, e.g. 2.5 gives 250. Boxing picks the Integer overload,
      // which a bare int would miss by widening to float.
      return setUnitPrice(Integer.valueOf(Math.round(value * 100)));
    }

    abstract Builder setUnitPrice(Integer value);

    /**
     * The quantity is passed through as given, with no conversion.
     */
    public abstract Builder setQty(Integer value);

    public abstract Builder setUrl(String value);

    public abstract Builder setImageUrl(String value);

    abstract Item autoBuild();

    public Item build() {
      return autoBuild();
    }
  }
}
