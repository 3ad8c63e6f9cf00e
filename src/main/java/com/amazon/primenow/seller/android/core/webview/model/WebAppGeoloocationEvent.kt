/*
 * Wraps a single Coordinate as WebAppData so a location reading can go into a WebAppResponse.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class WebAppGeoloocationEvent(val coordinate: Coordinate): WebAppData
