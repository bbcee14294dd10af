/*
 * Value type for a postal address. The constructor rejects null for every field except line2, and
 * equals, hashCode and toString are all computed from the six fields. The nested Builder collects
 * fields one setter at a time. Its build() checks the required ones, then passes all six to the
 * AutoValue_Address constructor.
 */
package com.eldarix.affirmsdk.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Address extends Address {

  private final String line1;
  private final String line2;
  private final String city;
  private final String state;
  private final String zipcode;
  private final String country;

  $$AutoValue_Address(
      String line1,
      @Nullable String line2,
      String city,
      String state,
      String zipcode,
      String country) {
    // Checks run in parameter order, so the exception names only the first null field; line2 alone
    // may be null.
    if (line1 == null) {
      throw new NullPointerException("Null line1");
    }
    this.line1 = line1;
    this.line2 = line2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (zipcode == null) {
      throw new NullPointerException("Null zipcode");
    }
    this.zipcode = zipcode;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
  }

  @Override
  public String line1() {
    return line1;
  }

  @Override
  @Nullable
  public String line2() {
    return line2;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String zipcode() {
    return zipcode;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String toString() {
    return "Address{"
        + "line1=" + line1 + ", "
        + "line2=" + line2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zipcode=" + zipcode + ", "
        + "country=" + country
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Address) {
      Address that = (Address) o;
      // Matches any Address through its accessor methods, not only this class. line2 needs the
      // null-aware branch because it is the only field that may be null.
      return (this.line1.equals(that.line1()))
           && ((this.line2 == null) ? (that.line2() == null) : this.line2.equals(that.line2()))
           && (this.city.equals(that.city()))
           && (this.state.equals(that.state()))
           && (this.zipcode.equals(that.zipcode()))
           && (this.country.equals(that.country()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order, so equal addresses
    // give equal results, as equals requires. A null line2 adds 0, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= line1.hashCode();
    h$ *= 1000003;
    h$ ^= (line2 == null) ? 0 : line2.hashCode();
    h$ *= 1000003;
    h$ ^= city.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= zipcode.hashCode();
    h$ *= 1000003;
    h$ ^= country.hashCode();
    return h$;
  }

  /**
   * Builder fields start null and its setters accept null without complaint; the required-field
   * check waits until build().
   */
  static final class Builder extends Address.Builder {
    private String line1;
    private String line2;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    Builder() {
    }
    @Override
    public Address.Builder setLine1(String line1) {
      this.line1 = line1;
      return this;
    }
    @Override
    public Address.Builder setLine2(@Nullable String line2) {
      this.line2 = line2;
      return this;
    }
    @Override
    public Address.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public Address.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public Address.Builder setZipcode(String zipcode) {
      this.zipcode = zipcode;
      return this;
    }
    @Override
    public Address.Builder setCountry(String country) {
      this.country = country;
      return this;
    }
    @Override
    public Address build() {
      // Collects every missing name before failing, so one exception lists them all. Example: with
      // only line1 and city set, the message is "Missing required properties: state zipcode
      // country".
      String missing = "";
      if (this.line1 == null) {
        missing += " line1";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.zipcode == null) {
        missing += " zipcode";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Address(
          this.line1,
          this.line2,
          this.city,
          this.state,
          this.zipcode,
          this.country);
    }
  }

}
