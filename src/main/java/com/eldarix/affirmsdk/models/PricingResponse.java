/*
 * Declares a pricing reply holding the payment string found under the payment_string JSON key,
 * with a factory for its Gson adapter.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PricingResponse {

  public static TypeAdapter<PricingResponse> typeAdapter(Gson gson) {
    return new AutoValue_PricingResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("payment_string")
  public abstract String paymentString();
}
