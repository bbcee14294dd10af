/*
 * Declares a promo reply holding one PromoSet, with a factory for its Gson adapter.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class NewPromoResponse {

  public static TypeAdapter<NewPromoResponse> typeAdapter(Gson gson) {
    return new AutoValue_NewPromoResponse.GsonTypeAdapter(gson);
  }

  public abstract PromoSet asLowAs();
}
