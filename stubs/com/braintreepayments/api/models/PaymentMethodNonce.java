// Stand-in for Braintree's PaymentMethodNonce (Braintree drop-in 3.x is not served by any registry).
package com.braintreepayments.api.models;

public class PaymentMethodNonce {

    private final String mNonce;

    public PaymentMethodNonce(String nonce) {
        mNonce = nonce;
    }

    public String getNonce() {
        return mNonce;
    }
}
