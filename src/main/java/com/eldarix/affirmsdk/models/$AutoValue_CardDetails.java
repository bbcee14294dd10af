/*
 * Read-only record of five card and checkout strings. The constructor requires every one to be
 * non-null, and equals, hashCode and toString cover all five.
 */
package com.eldarix.affirmsdk.models;

abstract class $AutoValue_CardDetails extends CardDetails {

  private final String cardholderName;
  private final String checkoutToken;
  private final String cvv;
  private final String expiration;
  private final String number;

  $AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number) {
    // Checks run in declaration order, so with both cvv and number null the exception reads "Null
    // cvv".
    if (cardholderName == null) {
      throw new NullPointerException("Null cardholderName");
    }
    this.cardholderName = cardholderName;
    if (checkoutToken == null) {
      throw new NullPointerException("Null checkoutToken");
    }
    this.checkoutToken = checkoutToken;
    if (cvv == null) {
      throw new NullPointerException("Null cvv");
    }
    this.cvv = cvv;
    if (expiration == null) {
      throw new NullPointerException("Null expiration");
    }
    this.expiration = expiration;
    if (number == null) {
      throw new NullPointerException("Null number");
    }
    this.number = number;
  }

  @Override
  public String cardholderName() {
    return cardholderName;
  }

  @Override
  public String checkoutToken() {
    return checkoutToken;
  }

  @Override
  public String cvv() {
    return cvv;
  }

  @Override
  public String expiration() {
    return expiration;
  }

  @Override
  public String number() {
    return number;
  }

  @Override
  public String toString() {
    return "CardDetails{"
        + "cardholderName=" + cardholderName + ", "
        + "checkoutToken=" + checkoutToken + ", "
        + "cvv=" + cvv + ", "
        + "expiration=" + expiration + ", "
        + "number=" + number
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardDetails) {
      CardDetails that = (CardDetails) o;
      // Matches any CardDetails through its accessors. This side's fields are never null, so these
      // equals calls cannot throw; an accessor on the other side that returns null just makes the
      // result false.
      return (this.cardholderName.equals(that.cardholderName()))
           && (this.checkoutToken.equals(that.checkoutToken()))
           && (this.cvv.equals(that.cvv()))
           && (this.expiration.equals(that.expiration()))
           && (this.number.equals(that.number()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 then XORs that field's hashCode, so
    // equal instances hash alike. Overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cardholderName.hashCode();
    h$ *= 1000003;
    h$ ^= checkoutToken.hashCode();
    h$ *= 1000003;
    h$ ^= cvv.hashCode();
    h$ *= 1000003;
    h$ ^= expiration.hashCode();
    h$ *= 1000003;
    h$ ^= number.hashCode();
    return h$;
  }

}
