/*
 * Holds the one required PromoSet of a NewPromoResponse and gives it value equality, a hash and a
 * readable string.
 */
package com.eldarix.affirmsdk.models;

abstract class $AutoValue_NewPromoResponse extends NewPromoResponse {

  private final PromoSet asLowAs;

  $AutoValue_NewPromoResponse(
      PromoSet asLowAs) {
    // Rejecting null here lets equals and hashCode dereference asLowAs without checks.
    if (asLowAs == null) {
      throw new NullPointerException("Null asLowAs");
    }
    this.asLowAs = asLowAs;
  }

  @Override
  public PromoSet asLowAs() {
    return asLowAs;
  }

  @Override
  public String toString() {
    return "NewPromoResponse{"
        + "asLowAs=" + asLowAs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewPromoResponse) {
      NewPromoResponse that = (NewPromoResponse) o;
      return (this.asLowAs.equals(that.asLowAs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a PromoSet hash of 0, the result is 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= asLowAs.hashCode();
    return h$;
  }

}
