/*
 * Holds an immutable line item with a display name, sku, unit price, quantity, page URL and image
 * URL, and all six are required. The constructor rejects null for each one, so every accessor
 * returns a non-null value, and equals, hashCode and toString cover the six properties in
 * declaration order. The nested Builder accepts any value through chained setters and lets
 * autoBuild gather every unset property into a single IllegalStateException before it creates an
 * AutoValue_Item.
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Item extends Item {

  private final String displayName;
  private final String sku;
  private final Integer unitPrice;
  private final Integer qty;
  private final String url;
  private final String imageUrl;

  /**
   * Null checks run in parameter order and stop at the first null, so this path names only one
   * property, while the builder names all missing ones.
   */
  $$AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer qty,
      String url,
      String imageUrl) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (sku == null) {
      throw new NullPointerException("Null sku");
    }
    this.sku = sku;
    if (unitPrice == null) {
      throw new NullPointerException("Null unitPrice");
    }
    this.unitPrice = unitPrice;
    if (qty == null) {
      throw new NullPointerException("Null qty");
    }
    this.qty = qty;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  /**
   * The JSON keys here are display_name, unit_price, item_url and item_image_url; sku and qty
   * carry no name annotation.
   */
  @Override
  @SerializedName("display_name")
  public String displayName() {
    return displayName;
  }

  @Override
  public String sku() {
    return sku;
  }

  @Override
  @SerializedName("unit_price")
  public Integer unitPrice() {
    return unitPrice;
  }

  @Override
  public Integer qty() {
    return qty;
  }

  @Override
  @SerializedName("item_url")
  public String url() {
    return url;
  }

  @Override
  @SerializedName("item_image_url")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Item{"
        + "displayName=" + displayName + ", "
        + "sku=" + sku + ", "
        + "unitPrice=" + unitPrice + ", "
        + "qty=" + qty + ", "
        + "url=" + url + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The Item check accepts other implementations, and all six values must be equal;
    // Integer.equals compares values, so two separately boxed prices of 1000 still match.
    if (o instanceof Item) {
      Item that = (Item) o;
      return (this.displayName.equals(that.displayName()))
           && (this.sku.equals(that.sku()))
           && (this.unitPrice.equals(that.unitPrice()))
           && (this.qty.equals(that.qty()))
           && (this.url.equals(that.url()))
           && (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For the first step, 1 multiplied by 1000003 gives 1000003, and then the displayName hash is
    // XORed in; the same multiply-then-XOR repeats for each of the six properties.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= sku.hashCode();
    h$ *= 1000003;
    h$ ^= unitPrice.hashCode();
    h$ *= 1000003;
    h$ ^= qty.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    return h$;
  }

  static final class Builder extends Item.Builder {
    private String displayName;
    private String sku;
    private Integer unitPrice;
    private Integer qty;
    private String url;
    private String imageUrl;
    Builder() {
    }
    @Override
    public Item.Builder setDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public Item.Builder setSku(String sku) {
      this.sku = sku;
      return this;
    }
    @Override
    public Item.Builder setUnitPrice(Integer unitPrice) {
      this.unitPrice = unitPrice;
      return this;
    }
    @Override
    public Item.Builder setQty(Integer qty) {
      this.qty = qty;
      return this;
    }
    @Override
    public Item.Builder setUrl(String url) {
      this.url = url;
      return this;
    }
    @Override
    public Item.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Item autoBuild() {
      // For a builder with only displayName and sku set, the exception message is "Missing
      // required properties: unitPrice qty url imageUrl".
      String missing = "";
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.sku == null) {
        missing += " sku";
      }
      if (this.unitPrice == null) {
        missing += " unitPrice";
      }
      if (this.qty == null) {
        missing += " qty";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Item(
          this.displayName,
          this.sku,
          this.unitPrice,
          this.qty,
          this.url,
          this.imageUrl);
    }
  }

}
