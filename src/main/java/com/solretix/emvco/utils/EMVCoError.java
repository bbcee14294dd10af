/*
 * Pairs an int code with a description in an immutable holder; SdkLogger.logError formats it as
 * the code, a colon and the description.
 */
package com.solretix.emvco.utils;

//An EMVCo error: its code and description
public class EMVCoError {
    private final int errorCode;
    private final String errorDescription;

    public EMVCoError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
