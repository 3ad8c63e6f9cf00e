// Stand-in for the Scandit SDK's com.scandit.barcodepicker.ScanditLicense (the SDK is not available
// in this build): holds the app key that BarcodePicker checks before it starts scanning.
package com.scandit.barcodepicker;

public final class ScanditLicense {
    private static String appKey;

    private ScanditLicense() {
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    /** True once a non-blank key was set; without it no picker scans. */
    static boolean isKeySet() {
        return appKey != null && !appKey.trim().isEmpty();
    }
}
