/*
 * Declares the checkout reply as a redirect URL and a JS callback id, read from the redirect_url
 * and js_callback_id JSON keys by the adapter that typeAdapter returns.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CheckoutResponse {

  public static TypeAdapter<CheckoutResponse> typeAdapter(Gson gson) {
    return new AutoValue_CheckoutResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("redirect_url")
  public abstract String redirectUrl();

  @SerializedName("js_callback_id")
  public abstract String jsCallbackId();
}
