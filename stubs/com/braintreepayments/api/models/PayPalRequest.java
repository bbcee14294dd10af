// Stand-in for Braintree's PayPalRequest (Braintree drop-in 3.x is not served by any registry).
package com.braintreepayments.api.models;

import java.io.Serializable;

public class PayPalRequest implements Serializable {

    private final String mAmount;

    public PayPalRequest(String amount) {
        mAmount = amount;
    }

    public String getAmount() {
        return mAmount;
    }
}
