// Stand-in for Braintree's BraintreeFragment (Braintree drop-in 3.x is not served by any registry).
package com.braintreepayments.api;

/**
 * This stub is a plain class, unlike Braintree's BraintreeFragment, which is an Android Fragment.
 */
public class BraintreeFragment {
}
