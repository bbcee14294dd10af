/*
 * Read-only pair of a redirect URL and a callback id, both required non-null, and compared and
 * hashed by value. The accessors carry @SerializedName with the keys "redirect_url" and
 * "js_callback_id".
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CheckoutResponse extends CheckoutResponse {

  private final String redirectUrl;
  private final String jsCallbackId;

  $AutoValue_CheckoutResponse(
      String redirectUrl,
      String jsCallbackId) {
    // Checks run in order, so with both values null only "Null redirectUrl" is reported.
    if (redirectUrl == null) {
      throw new NullPointerException("Null redirectUrl");
    }
    this.redirectUrl = redirectUrl;
    if (jsCallbackId == null) {
      throw new NullPointerException("Null jsCallbackId");
    }
    this.jsCallbackId = jsCallbackId;
  }

  @Override
  @SerializedName("redirect_url")
  public String redirectUrl() {
    return redirectUrl;
  }

  @Override
  @SerializedName("js_callback_id")
  public String jsCallbackId() {
    return jsCallbackId;
  }

  @Override
  public String toString() {
    return "CheckoutResponse{"
        + "redirectUrl=" + redirectUrl + ", "
        + "jsCallbackId=" + jsCallbackId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckoutResponse) {
      CheckoutResponse that = (CheckoutResponse) o;
      return (this.redirectUrl.equals(that.redirectUrl()))
           && (this.jsCallbackId.equals(that.jsCallbackId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field, redirectUrl first and then jsCallbackId, multiplies by
    // 1000003 and XORs in its hash. Because of the multiplying, swapping the two values usually
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= redirectUrl.hashCode();
    h$ *= 1000003;
    h$ ^= jsCallbackId.hashCode();
    return h$;
  }

}
