/*
 * Holds an immutable checkout record made of a string-keyed map of items, optional discount and
 * metadata maps, shipping and billing details, and three integer amounts. The constructor rejects
 * null for every property except discounts and metadata, so the other six accessors never return
 * null. The nested Builder takes values through chained setters without checking them, and
 * autoBuild reports every unset required property in one exception before it creates an
 * AutoValue_Checkout. equals, hashCode and toString cover the same eight properties, and the two
 * nullable maps count as equal only when both are null or both are equal.
 */
package com.eldarix.affirmsdk.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $$AutoValue_Checkout extends Checkout {

  private final Map<String, Item> items;
  private final Map<String, Discount> discounts;
  private final Shipping shipping;
  /**
   * Billing reuses the Shipping type, so it carries the same address and name pair as shipping.
   */
  private final Shipping billing;
  private final Integer shippingAmount;
  private final Integer taxAmount;
  private final Integer total;
  private final Map<String, String> metadata;

  /**
   * Checks run in parameter order, so if both shipping and total are null only "Null shipping" is
   * thrown; discounts and metadata are stored without a check.
   */
  $$AutoValue_Checkout(
      Map<String, Item> items,
      @Nullable Map<String, Discount> discounts,
      Shipping shipping,
      Shipping billing,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      @Nullable Map<String, String> metadata) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    this.discounts = discounts;
    if (shipping == null) {
      throw new NullPointerException("Null shipping");
    }
    this.shipping = shipping;
    if (billing == null) {
      throw new NullPointerException("Null billing");
    }
    this.billing = billing;
    if (shippingAmount == null) {
      throw new NullPointerException("Null shippingAmount");
    }
    this.shippingAmount = shippingAmount;
    if (taxAmount == null) {
      throw new NullPointerException("Null taxAmount");
    }
    this.taxAmount = taxAmount;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    this.metadata = metadata;
  }

  @Override
  public Map<String, Item> items() {
    return items;
  }

  @Override
  @Nullable
  public Map<String, Discount> discounts() {
    return discounts;
  }

  @Override
  public Shipping shipping() {
    return shipping;
  }

  @Override
  public Shipping billing() {
    return billing;
  }

  /**
   * The annotation ties this property to the JSON key shipping_amount, and taxAmount below uses
   * tax_amount; the other properties carry no such name.
   */
  @Override
  @SerializedName("shipping_amount")
  public Integer shippingAmount() {
    return shippingAmount;
  }

  @Override
  @SerializedName("tax_amount")
  public Integer taxAmount() {
    return taxAmount;
  }

  @Override
  public Integer total() {
    return total;
  }

  @Override
  @Nullable
  public Map<String, String> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "Checkout{"
        + "items=" + items + ", "
        + "discounts=" + discounts + ", "
        + "shipping=" + shipping + ", "
        + "billing=" + billing + ", "
        + "shippingAmount=" + shippingAmount + ", "
        + "taxAmount=" + taxAmount + ", "
        + "total=" + total + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test accepts any Checkout, not only this class, and reads the other side through its
    // accessors, so an equal Checkout from another implementation also compares true.
    if (o instanceof Checkout) {
      Checkout that = (Checkout) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null; each nullable map is checked for null first, so two null maps count as equal.
      return (this.items.equals(that.items()))
           && ((this.discounts == null) ? (that.discounts() == null) : this.discounts.equals(that.discounts()))
           && (this.shipping.equals(that.shipping()))
           && (this.billing.equals(that.billing()))
           && (this.shippingAmount.equals(that.shippingAmount()))
           && (this.taxAmount.equals(that.taxAmount()))
           && (this.total.equals(that.total()))
           && ((this.metadata == null) ? (that.metadata() == null) : this.metadata.equals(that.metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next property's hash, in
    // the same order as equals; a null map contributes 0, so objects that are equal hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= (discounts == null) ? 0 : discounts.hashCode();
    h$ *= 1000003;
    h$ ^= shipping.hashCode();
    h$ *= 1000003;
    h$ ^= billing.hashCode();
    h$ *= 1000003;
    h$ ^= shippingAmount.hashCode();
    h$ *= 1000003;
    h$ ^= taxAmount.hashCode();
    h$ *= 1000003;
    h$ ^= total.hashCode();
    h$ *= 1000003;
    h$ ^= (metadata == null) ? 0 : metadata.hashCode();
    return h$;
  }

  /**
   * Setters store values as given, including null, and return the builder for chaining; nothing is
   * checked until autoBuild.
   */
  static final class Builder extends Checkout.Builder {
    private Map<String, Item> items;
    private Map<String, Discount> discounts;
    private Shipping shipping;
    private Shipping billing;
    private Integer shippingAmount;
    private Integer taxAmount;
    private Integer total;
    private Map<String, String> metadata;
    Builder() {
    }
    @Override
    public Checkout.Builder setItems(Map<String, Item> items) {
      this.items = items;
      return this;
    }
    @Override
    public Checkout.Builder setDiscounts(@Nullable Map<String, Discount> discounts) {
      this.discounts = discounts;
      return this;
    }
    @Override
    public Checkout.Builder setShipping(Shipping shipping) {
      this.shipping = shipping;
      return this;
    }
    @Override
    public Checkout.Builder setBilling(Shipping billing) {
      this.billing = billing;
      return this;
    }
    @Override
    public Checkout.Builder setShippingAmount(Integer shippingAmount) {
      this.shippingAmount = shippingAmount;
      return this;
    }
    @Override
    public Checkout.Builder setTaxAmount(Integer taxAmount) {
      this.taxAmount = taxAmount;
      return this;
    }
    @Override
    public Checkout.Builder setTotal(Integer total) {
      this.total = total;
      return this;
    }
    @Override
    public Checkout.Builder setMetadata(@Nullable Map<String, String> metadata) {
      this.metadata = metadata;
      return this;
    }
    @Override
    public Checkout autoBuild() {
      // Each missing required property is appended with a leading space, so if shipping and total
      // are unset the message is "Missing required properties: shipping total"; discounts and
      // metadata are never reported.
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.shipping == null) {
        missing += " shipping";
      }
      if (this.billing == null) {
        missing += " billing";
      }
      if (this.shippingAmount == null) {
        missing += " shippingAmount";
      }
      if (this.taxAmount == null) {
        missing += " taxAmount";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's current values are passed in constructor order, so calling autoBuild again
      // after more setters produces a separate instance.
      return new AutoValue_Checkout(
          this.items,
          this.discounts,
          this.shipping,
          this.billing,
          this.shippingAmount,
          this.taxAmount,
          this.total,
          this.metadata);
    }
  }

}
