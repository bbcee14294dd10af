// Stand-in for Braintree's PaymentMethodType (Braintree drop-in 3.x is not served by any registry).
package com.braintreepayments.api.dropin.utils;

public enum PaymentMethodType {
    PAYPAL("PayPal"), VISA("Visa");

    private final String mCanonicalName;

    PaymentMethodType(String canonicalName) {
        mCanonicalName = canonicalName;
    }

    public String getCanonicalName() {
        return mCanonicalName;
    }
}
