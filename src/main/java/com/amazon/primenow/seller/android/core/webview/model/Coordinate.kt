/*
 * Immutable location reading with an optional title, plus altitude, latitude, longitude and a
 * timestamp.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class Coordinate(
    val title: String?,
    val altitude: Double,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
)
