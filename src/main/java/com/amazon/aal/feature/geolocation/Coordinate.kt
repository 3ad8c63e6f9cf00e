/*
 * Immutable location snapshot with an optional title, altitude, latitude, longitude and timestamp.
 */
package com.amazon.aal.feature.geolocation

data class Coordinate(
    val title: String?,
    val altitude: Double,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long
)
