/*
 * Payload pairing a barcode string with its symbology name; neither value can be null.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class WebAppScanEvent(val barcode: String, val symbology: String): WebAppData
