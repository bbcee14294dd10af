/*
 * Sends SDK log lines to Android's Log through one shared, eagerly created instance. Plain
 * messages go out at debug level, while EMVCoError values and exceptions go out at error level.
 */
package com.solretix.shared.cs.utils;

import android.util.Log;

import com.solretix.emvco.utils.EMVCoError;

//Logs the SDK's events, errors and exceptions
public class SdkLogger {
    private static final SdkLogger instance = new SdkLogger();

    public static SdkLogger getInstance() {
        return instance;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public void logError(String tag, EMVCoError error) {
        // An error with code 5 and description "timeout" logs as "5: timeout".
        Log.e(tag, error.getErrorCode() + ": " + error.getErrorDescription());
    }

    public void logException(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
