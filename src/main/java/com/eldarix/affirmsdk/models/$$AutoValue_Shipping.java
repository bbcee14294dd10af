/*
 * Pairs a required Address with a required Name as an immutable value, and Checkout uses it for
 * both shipping and billing. A null in either part is rejected by the constructor with
 * NullPointerException, and by Builder.build with an IllegalStateException that names both parts
 * if both are unset.
 */
package com.eldarix.affirmsdk.models;

abstract class $$AutoValue_Shipping extends Shipping {

  private final Address address;
  private final Name name;

  $$AutoValue_Shipping(
      Address address,
      Name name) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public Address address() {
    return address;
  }

  @Override
  public Name name() {
    return name;
  }

  @Override
  public String toString() {
    return "Shipping{"
        + "address=" + address + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Shipping) {
      Shipping that = (Shipping) o;
      // Equality and the hash below defer to Address and Name, so their own equals and hashCode
      // decide whether two Shipping values match.
      return (this.address.equals(that.address()))
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends Shipping.Builder {
    private Address address;
    private Name name;
    Builder() {
    }
    @Override
    public Shipping.Builder setAddress(Address address) {
      this.address = address;
      return this;
    }
    @Override
    public Shipping.Builder setName(Name name) {
      this.name = name;
      return this;
    }
    @Override
    public Shipping build() {
      String missing = "";
      if (this.address == null) {
        missing += " address";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Shipping(
          this.address,
          this.name);
    }
  }

}
