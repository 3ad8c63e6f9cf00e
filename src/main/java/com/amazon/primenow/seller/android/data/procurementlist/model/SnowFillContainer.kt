package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.snowFillDate
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity

/**
 * This domain model represents the following information for data sent to and
 * received from the SnowFill API.
 *
 * A [SnowFillContainerIdentity] which identifies the container.
 * [locationInformation] of type string and a [locationType] of type string which
 * reflects the container location information and its associated location type.
 * [temperatureRating] string reflects the temperatureRating.
 * [cartSlot] reflects the container cart slot assignment.
 * [createdOn] the creation time of the container.
 */
data class SnowFillContainer(
    private val identity: SnowFillContainerIdentity? = null,
    private val locationInformation: String? = null,
    private val locationType: String? = null,
    private val temperatureRating: String? = null,
    private val cartSlot: String? = null,
    private val createdOn: Double? = null,
) {

    /**
     * Constructs the [SnowFillContainer] given a [Container] model
     */
    constructor(container: Container) : this(
        identity = SnowFillContainerIdentity(container.identity),
        locationInformation = locationInformation(container.location, container.identity),
        locationType = locationType(container.location),
        temperatureRating = container.temperature?.name,
        cartSlot = container.cartSlot?.value
    )

    /**
     * Validate and transforms this data class to it's corresponding domain model.
     *
     * @throws SnowFillMissingPropertyException if there is any error mapping this SnowFill [SnowFillContainer] to a [Container]
     */
    fun transform(): Container {
        // Identity is the only required field; every other field may be absent and maps to null.
        if (identity == null) {
            throw SnowFillMissingPropertyException("identity")
        }
        // A missing, empty or invalid location gives a container with no location rather than an
        // error.
        val location =
            if (!locationInformation.isNullOrEmpty() && locationInformation.isValidStagingLocation()) {
                // A missing locationType defaults to STAGING. An unknown type name makes valueOf
                // throw IllegalArgumentException, not SnowFillMissingPropertyException.
                locationType?.let { ContainerLocation(locationInformation, LocationType.valueOf(it)) }
                    ?: ContainerLocation(locationInformation, LocationType.STAGING)
            } else {
                null
            }
        // The one identity supplies both the container identity and its procurement list identity.
        // A null createdOn stays null, and containers built from a Container never carry
        // createdOn.
        return Container(
            identity = identity.transform(),
            location = location,
            temperature = TemperatureRating.nameOf(temperatureRating),
            procurementListId = identity.transformToProcurementListIdentity(),
            cartSlot = CartSlot.nameOf(cartSlot),
            createdOn = createdOn?.snowFillDate()
        )
    }
}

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
