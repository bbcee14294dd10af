// Stand-in for Braintree's BraintreeErrorListener (Braintree drop-in 3.x is not served by any registry).
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener {
    void onError(Exception error);
}
