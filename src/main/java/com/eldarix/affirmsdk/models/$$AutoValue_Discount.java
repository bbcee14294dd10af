/*
 * Holds an immutable discount made of a display name and an integer amount, both required. The
 * constructor throws NullPointerException for either null, and the nested Builder defers that
 * check to autoBuild, which lists every unset property in one IllegalStateException.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Discount extends Discount {

  private final String displayName;
  private final Integer amount;

  $$AutoValue_Discount(
      String displayName,
      Integer amount) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
  }

  /**
   * The JSON keys are discount_display_name here and discount_amount below, both prefixed, while
   * Item uses plain display_name.
   */
  @Override
  @SerializedName("discount_display_name")
  public String displayName() {
    return displayName;
  }

  @Override
  @SerializedName("discount_amount")
  public Integer amount() {
    return amount;
  }

  @Override
  public String toString() {
    return "Discount{"
        + "displayName=" + displayName + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Discount matches when displayName and amount are equal, whatever its concrete class.
    if (o instanceof Discount) {
      Discount that = (Discount) o;
      return (this.displayName.equals(that.displayName()))
           && (this.amount.equals(that.amount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    return h$;
  }

  static final class Builder extends Discount.Builder {
    private String displayName;
    private Integer amount;
    Builder() {
    }
    @Override
    public Discount.Builder setDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public Discount.Builder setAmount(Integer amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public Discount autoBuild() {
      // If neither property is set, the message reads "Missing required properties: displayName
      // amount".
      String missing = "";
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Discount(
          this.displayName,
          this.amount);
    }
  }

}
