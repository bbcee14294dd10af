/*
 * Declares the merchant settings as a parcelable value: a required public API key, plus an
 * optional confirmation URL, cancel URL, name and VCN flag. The SerializedName keys match the ones
 * that $AutoValue_Merchant's adapter writes and reads. builder and typeAdapter hand out a fresh
 * builder or adapter on each call.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Merchant implements Parcelable {

  public static Builder builder() {
    return new AutoValue_Merchant.Builder();
  }

  public static TypeAdapter<Merchant> typeAdapter(Gson gson) {
    return new AutoValue_Merchant.GsonTypeAdapter(gson);
  }

  @SerializedName("public_api_key")
  public abstract String publicApiKey();

  @SerializedName("user_confirmation_url")
  @Nullable
  public abstract String confirmationUrl();

  @SerializedName("user_cancel_url")
  @Nullable
  public abstract String cancelUrl();

  @SerializedName("name")
  @Nullable
  public abstract String name();

  /**
   * The flag is a boxed Boolean, so it can be absent, which is distinct from false.
   */
  @SerializedName("use_vcn")
  @Nullable
  public abstract Boolean useVcn();

  public abstract static class Builder {
    public abstract Builder setPublicApiKey(String value);

    public abstract Builder setConfirmationUrl(@Nullable String value);

    public abstract Builder setCancelUrl(@Nullable String value);

    public abstract Builder setName(@Nullable String value);

    public abstract Builder setUseVcn(@Nullable Boolean value);

    public abstract Merchant build();
  }
}
