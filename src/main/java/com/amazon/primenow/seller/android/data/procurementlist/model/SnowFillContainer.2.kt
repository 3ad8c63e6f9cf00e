package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.container.model.LocationType

private const val unknownStagingLocationPrefix = "CART_"

// Containers without location information get a synthetic staging location
// derived from their hashed aggregation identity.
internal fun locationInformation(location: ContainerLocation?, containerIdentity: ContainerIdentity): String {
  // PARKING always yields "PARKED" and ignores locationInformation. Other types use the given
  // text, or the synthetic "CART_" fallback.
  return when (location?.locationType) {
    LocationType.PARKING -> "PARKED"
    else -> location?.locationInformation ?: (unknownStagingLocationPrefix + containerIdentity.hashedAggregationIdentity)
  }
}

internal fun locationType(location: ContainerLocation?): String = when (val type = location?.locationType) {
  null -> LocationType.STAGING // Default location type if no location type is given
  else -> type
}.name

/**
 * False for the synthetic fallback, and also for any real location text that starts with "CART_".
 */
fun String.isValidStagingLocation(): Boolean = !this.startsWith(unknownStagingLocationPrefix)
