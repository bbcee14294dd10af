/*
 * Declares an error reply as a message plus a status read from the status_code JSON key, through
 * the adapter that typeAdapter returns.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ErrorResponse {

  public static TypeAdapter<ErrorResponse> typeAdapter(Gson gson) {
    return new AutoValue_ErrorResponse.GsonTypeAdapter(gson);
  }

  public abstract String message();

  @SerializedName("status_code")
  public abstract Integer status();
}
