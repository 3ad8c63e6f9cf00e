/*
 * Incoming request carrying a name, a type, an invocation id and untyped data; the companion lists
 * the recognised name strings.
 */
package com.amazon.primenow.seller.android.core.webview.model

/**
 * Because data is Any?, readers must check or cast it before use; WebAppResponse has a matching
 * invocationId field.
 */
data class WebAppRequest(val name: String, val type: String, val invocationId: String, val data: Any?) {

    /**
     * Known request names; START/STOP scanner and START/STOP updating location form pairs.
     */
    companion object {
        const val RETURN_TO_HOME = "returnToHome"
        const val START_SCANNER = "startScanner"
        const val STOP_SCANNER = "stopScanner"
        const val SALVAGE_REPICK = "salvageOrderThenStartRepick"
        const val START_UPDATING_LOCATION = "startUpdatingLocation"
        const val STOP_UPDATING_LOCATION = "stopUpdatingLocation"
        const val GET_DEVICE_DETAILS = "getDeviceDetails"
        const val GET_APP_CONFIG = "getAppConfig"
    }
}
