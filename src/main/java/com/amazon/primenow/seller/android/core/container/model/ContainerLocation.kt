/*
 * Pairs a free-form location string with its location type as an immutable serializable value.
 */
package com.amazon.primenow.seller.android.core.container.model

import java.io.Serializable

data class ContainerLocation(
    val locationInformation: String,
    val locationType: LocationType
): Serializable
