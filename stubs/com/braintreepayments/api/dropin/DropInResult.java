// Stand-in for Braintree's DropInResult (Braintree drop-in 3.x is not served by any registry).
// A test builds one with a nonce and type and returns it under EXTRA_DROP_IN_RESULT with RESULT_OK.
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

import com.braintreepayments.api.dropin.utils.PaymentMethodType;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class DropInResult implements Parcelable {

    public static final String EXTRA_DROP_IN_RESULT = "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT";

    private final PaymentMethodNonce mPaymentMethodNonce;
    private final PaymentMethodType mPaymentMethodType;

    public DropInResult(PaymentMethodNonce nonce, PaymentMethodType type) {
        mPaymentMethodNonce = nonce;
        mPaymentMethodType = type;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return mPaymentMethodNonce;
    }

    public PaymentMethodType getPaymentMethodType() {
        return mPaymentMethodType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPaymentMethodNonce.getNonce());
        dest.writeString(mPaymentMethodType.name());
    }

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        @Override
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(new PaymentMethodNonce(in.readString()), PaymentMethodType.valueOf(in.readString()));
        }

        @Override
        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
