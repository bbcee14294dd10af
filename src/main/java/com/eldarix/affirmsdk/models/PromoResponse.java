/*
 * Declares a promo reply holding a pricing template, an APR and a term length, with a factory for
 * its Gson adapter.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PromoResponse {

  public static TypeAdapter<PromoResponse> typeAdapter(Gson gson) {
    return new AutoValue_PromoResponse.GsonTypeAdapter(gson);
  }

  public abstract String pricingTemplate();

  public abstract Float apr();

  public abstract Integer termLength();
}
