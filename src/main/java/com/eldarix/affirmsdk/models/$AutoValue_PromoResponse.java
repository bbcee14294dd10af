/*
 * Holds the pricing template, APR and term length of a PromoResponse, all three required. It gives
 * them value equality, a hash and a readable string built from all three.
 */
package com.eldarix.affirmsdk.models;

abstract class $AutoValue_PromoResponse extends PromoResponse {

  private final String pricingTemplate;
  private final Float apr;
  private final Integer termLength;

  $AutoValue_PromoResponse(
      String pricingTemplate,
      Float apr,
      Integer termLength) {
    // The checks run in field order, so when several arguments are null the exception names
    // pricingTemplate first. Once past them, equals and hashCode need no null checks.
    if (pricingTemplate == null) {
      throw new NullPointerException("Null pricingTemplate");
    }
    this.pricingTemplate = pricingTemplate;
    if (apr == null) {
      throw new NullPointerException("Null apr");
    }
    this.apr = apr;
    if (termLength == null) {
      throw new NullPointerException("Null termLength");
    }
    this.termLength = termLength;
  }

  @Override
  public String pricingTemplate() {
    return pricingTemplate;
  }

  @Override
  public Float apr() {
    return apr;
  }

  @Override
  public Integer termLength() {
    return termLength;
  }

  @Override
  public String toString() {
    return "PromoResponse{"
        + "pricingTemplate=" + pricingTemplate + ", "
        + "apr=" + apr + ", "
        + "termLength=" + termLength
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromoResponse) {
      PromoResponse that = (PromoResponse) o;
      // apr is compared with Float.equals, which compares bit patterns, so NaN equals NaN and 0.0f
      // differs from -0.0f.
      return (this.pricingTemplate.equals(that.pricingTemplate()))
           && (this.apr.equals(that.apr()))
           && (this.termLength.equals(that.termLength()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash. int overflow simply wraps, and
    // the order of the fields fixes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pricingTemplate.hashCode();
    h$ *= 1000003;
    h$ ^= apr.hashCode();
    h$ *= 1000003;
    h$ ^= termLength.hashCode();
    return h$;
  }

}
