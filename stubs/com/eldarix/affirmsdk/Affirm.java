// Stand-in for the Affirm SDK entry point com.eldarix.affirmsdk.Affirm (not served by any registry).
// launchCheckout only asks for a result; the paid result comes from whoever answers it (a test):
// RESULT_OK with EXTRA_CHECKOUT_TOKEN is a success, EXTRA_CHECKOUT_ERROR an error, anything else cancelled.
package com.eldarix.affirmsdk;

import android.app.Activity;
import android.content.Intent;

import com.eldarix.affirmsdk.models.Checkout;

public class Affirm {

    public static final int CHECKOUT_REQUEST = 8076;
    public static final String ACTION_CHECKOUT = "com.eldarix.affirmsdk.CHECKOUT";
    public static final String EXTRA_CHECKOUT = "checkout_extra";
    public static final String EXTRA_CHECKOUT_TOKEN = "checkout_token";
    public static final String EXTRA_CHECKOUT_ERROR = "checkout_error";

    public enum Environment { SANDBOX, PRODUCTION }

    public interface CheckoutCallbacks {
        void onAffirmCheckoutError(String message);

        void onAffirmCheckoutCancelled();

        void onAffirmCheckoutSuccess(String token);
    }

    private static final Affirm INSTANCE = new Affirm();

    public static Affirm getInstance() {
        return INSTANCE;
    }

    public static Builder builder() {
        return new Builder();
    }

    //The keys and environment only matter to the real service
    public static class Builder {
        public Builder setEnvironment(Environment environment) {
            return this;
        }

        public Builder setMerchantPublicKey(String key) {
            return this;
        }

        public Builder setFinancialProductKey(String key) {
            return this;
        }

        public Affirm build() {
            return INSTANCE;
        }
    }

    public void launchCheckout(Activity activity, Checkout checkout) {
        activity.startActivityForResult(new Intent(ACTION_CHECKOUT).putExtra(EXTRA_CHECKOUT, checkout), CHECKOUT_REQUEST);
    }

    public void onCheckoutActivityResult(CheckoutCallbacks callbacks, int requestCode, int resultCode, Intent data) {
        if (requestCode != CHECKOUT_REQUEST) {
            return;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_CHECKOUT_TOKEN);
        String error = data == null ? null : data.getStringExtra(EXTRA_CHECKOUT_ERROR);
        if (resultCode == Activity.RESULT_OK && token != null) {
            callbacks.onAffirmCheckoutSuccess(token);
        } else if (error != null) {
            callbacks.onAffirmCheckoutError(error);
        } else {
            callbacks.onAffirmCheckoutCancelled();
        }
    }
}
