/*
 * Rejection payload pairing a message with a url; the companion holds preset message texts.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class WebAppFunctionRejection(
    val message: String,
    val url: String
): WebAppData {
    /**
     * Plain string constants that can fill the message field; they are not tied to any enum.
     */
    companion object {
        const val INVALID_INPUT = "Invalid input"
        const val UNKNOWN_METHOD = "Unknown method"
        const val MISSING_LOCATION_PERMISSION = "Location services are not authorized"
    }
}
