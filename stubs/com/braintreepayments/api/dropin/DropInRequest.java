// Stand-in for Braintree's DropInRequest (Braintree drop-in 3.x is not served by any registry).
// getIntent only carries the request (EXTRA_CHECKOUT_REQUEST); nothing answers it, so it stays
// cancelled unless the caller (a test) returns RESULT_OK with a DropInResult.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

import com.braintreepayments.api.models.PayPalRequest;

import java.io.Serializable;

public class DropInRequest implements Serializable {

    public static final String EXTRA_CHECKOUT_REQUEST = "com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST";

    private boolean mPayPalEnabled = true;
    private boolean mCardEnabled = true;
    private String mAmount;
    private PayPalRequest mPayPalRequest;
    private boolean mCollectDeviceData;
    private String mClientToken;

    public DropInRequest disablePayPal() {
        mPayPalEnabled = false;
        return this;
    }

    public DropInRequest disableCard() {
        mCardEnabled = false;
        return this;
    }

    public DropInRequest amount(String amount) {
        mAmount = amount;
        return this;
    }

    public DropInRequest paypalRequest(PayPalRequest request) {
        mPayPalRequest = request;
        return this;
    }

    public DropInRequest collectDeviceData(boolean collect) {
        mCollectDeviceData = collect;
        return this;
    }

    public DropInRequest clientToken(String clientToken) {
        mClientToken = clientToken;
        return this;
    }

    public String getAmount() {
        return mAmount;
    }

    public PayPalRequest getPayPalRequest() {
        return mPayPalRequest;
    }

    public Intent getIntent(Context context) {
        return new Intent("com.braintreepayments.api.dropin.DROP_IN").putExtra(EXTRA_CHECKOUT_REQUEST, this);
    }
}
