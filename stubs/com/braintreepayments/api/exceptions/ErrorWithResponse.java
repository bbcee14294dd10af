// Stand-in for Braintree's ErrorWithResponse (Braintree drop-in 3.x is not served by any registry).
package com.braintreepayments.api.exceptions;

public class ErrorWithResponse extends Exception {

    public ErrorWithResponse(String message) {
        super(message);
    }

    //The real one returns the error of one field; nothing reads it here
    public void errorFor(String field) {
    }
}
