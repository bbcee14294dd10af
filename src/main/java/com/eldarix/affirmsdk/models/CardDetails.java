/*
 * Declares a parcelable card's holder name, checkout token, CVV, expiration and number as string
 * accessors.
 */
package com.eldarix.affirmsdk.models;

import android.os.Parcelable;

public abstract class CardDetails implements Parcelable {

  public abstract String cardholderName();

  public abstract String checkoutToken();

  public abstract String cvv();

  public abstract String expiration();

  public abstract String number();
}
