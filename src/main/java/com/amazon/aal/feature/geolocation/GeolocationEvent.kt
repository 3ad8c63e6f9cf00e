/*
 * Wraps a single Coordinate in its own immutable value type.
 */
package com.amazon.aal.feature.geolocation

data class GeolocationEvent(
    val coordinate: Coordinate
)
