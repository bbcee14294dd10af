/*
 * Holds the SDK reference number as a shared string constant.
 */
package com.solretix.shared.cs.utils;

public class ThreeDSStrings {
    public static final String SDKReferenceNumber = "3DS_LOA_SDK_SLRX_020100_00001";
}
