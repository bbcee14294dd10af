/*
 * Holds an immutable merchant configuration in which only the public API key is required; the
 * confirmation URL, cancel URL, name and use-VCN flag may all be null. The constructor checks only
 * the key, and equals and hashCode treat a null optional property as equal only to null and hash
 * it as 0. The nested Builder's build method, where the other models here use autoBuild, checks
 * only publicApiKey before creating an AutoValue_Merchant.
 */
package com.eldarix.affirmsdk.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Merchant extends Merchant {

  private final String publicApiKey;
  private final String confirmationUrl;
  private final String cancelUrl;
  private final String name;
  /**
   * useVcn is a boxed Boolean, so it has three states: true, false, or null when it was never set.
   */
  private final Boolean useVcn;

  $$AutoValue_Merchant(
      String publicApiKey,
      @Nullable String confirmationUrl,
      @Nullable String cancelUrl,
      @Nullable String name,
      @Nullable Boolean useVcn) {
    if (publicApiKey == null) {
      throw new NullPointerException("Null publicApiKey");
    }
    this.publicApiKey = publicApiKey;
    this.confirmationUrl = confirmationUrl;
    this.cancelUrl = cancelUrl;
    this.name = name;
    this.useVcn = useVcn;
  }

  /**
   * The accessors below map to the JSON keys public_api_key, user_confirmation_url,
   * user_cancel_url, name and use_vcn.
   */
  @Override
  @SerializedName("public_api_key")
  public String publicApiKey() {
    return publicApiKey;
  }

  @Override
  @SerializedName("user_confirmation_url")
  @Nullable
  public String confirmationUrl() {
    return confirmationUrl;
  }

  @Override
  @SerializedName("user_cancel_url")
  @Nullable
  public String cancelUrl() {
    return cancelUrl;
  }

  @Override
  @SerializedName("name")
  @Nullable
  public String name() {
    return name;
  }

  @Override
  @SerializedName("use_vcn")
  @Nullable
  public Boolean useVcn() {
    return useVcn;
  }

  @Override
  public String toString() {
    return "Merchant{"
        + "publicApiKey=" + publicApiKey + ", "
        + "confirmationUrl=" + confirmationUrl + ", "
        + "cancelUrl=" + cancelUrl + ", "
        + "name=" + name + ", "
        + "useVcn=" + useVcn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Merchant) {
      Merchant that = (Merchant) o;
      // publicApiKey is compared directly because the constructor forbids null; the other four use
      // null-safe checks, so a Merchant with a null name equals one whose name() also returns
      // null.
      return (this.publicApiKey.equals(that.publicApiKey()))
           && ((this.confirmationUrl == null) ? (that.confirmationUrl() == null) : this.confirmationUrl.equals(that.confirmationUrl()))
           && ((this.cancelUrl == null) ? (that.cancelUrl() == null) : this.cancelUrl.equals(that.cancelUrl()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.useVcn == null) ? (that.useVcn() == null) : this.useVcn.equals(that.useVcn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= publicApiKey.hashCode();
    h$ *= 1000003;
    // If only publicApiKey is set, each of the four remaining steps multiplies by 1000003 and XORs
    // in 0.
    h$ ^= (confirmationUrl == null) ? 0 : confirmationUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (cancelUrl == null) ? 0 : cancelUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (useVcn == null) ? 0 : useVcn.hashCode();
    return h$;
  }

  static final class Builder extends Merchant.Builder {
    private String publicApiKey;
    private String confirmationUrl;
    private String cancelUrl;
    private String name;
    private Boolean useVcn;
    Builder() {
    }
    @Override
    public Merchant.Builder setPublicApiKey(String publicApiKey) {
      this.publicApiKey = publicApiKey;
      return this;
    }
    @Override
    public Merchant.Builder setConfirmationUrl(@Nullable String confirmationUrl) {
      this.confirmationUrl = confirmationUrl;
      return this;
    }
    @Override
    public Merchant.Builder setCancelUrl(@Nullable String cancelUrl) {
      this.cancelUrl = cancelUrl;
      return this;
    }
    @Override
    public Merchant.Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Merchant.Builder setUseVcn(@Nullable Boolean useVcn) {
      this.useVcn = useVcn;
      return this;
    }
    @Override
    public Merchant build() {
      // Only a missing publicApiKey fails here, with "Missing required properties: publicApiKey";
      // the optional setters may be skipped entirely.
      String missing = "";
      if (this.publicApiKey == null) {
        missing += " publicApiKey";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Merchant(
          this.publicApiKey,
          this.confirmationUrl,
          this.cancelUrl,
          this.name,
          this.useVcn);
    }
  }

}
