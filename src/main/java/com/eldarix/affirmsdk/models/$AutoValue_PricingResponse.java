/*
 * Holds the required payment string of a PricingResponse and gives it value equality, a hash and a
 * readable string.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PricingResponse extends PricingResponse {

  private final String paymentString;

  $AutoValue_PricingResponse(
      String paymentString) {
    if (paymentString == null) {
      throw new NullPointerException("Null paymentString");
    }
    this.paymentString = paymentString;
  }

  /**
   * The annotation repeats the payment_string JSON name on the implementing accessor.
   */
  @Override
  @SerializedName("payment_string")
  public String paymentString() {
    return paymentString;
  }

  @Override
  public String toString() {
    return "PricingResponse{"
        + "paymentString=" + paymentString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PricingResponse with an equal payment string counts as equal, whatever its concrete
    // class; this matches hashCode, which also uses only that string.
    if (o instanceof PricingResponse) {
      PricingResponse that = (PricingResponse) o;
      return (this.paymentString.equals(that.paymentString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= paymentString.hashCode();
    return h$;
  }

}
