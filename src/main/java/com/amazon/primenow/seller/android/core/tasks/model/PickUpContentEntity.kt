/*
 * Pairs an optional pickup task identity with its web content as one Serializable value.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import java.io.Serializable

data class PickUpContentEntity (val pickUpIdentity: PickupTaskIdentity? = null, val webContent: WebContent): Serializable
