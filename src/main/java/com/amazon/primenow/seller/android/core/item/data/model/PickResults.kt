/*
 * Holds one pick outcome; the requirement, the error and the item identity are each optional and
 * default to null.
 */
package com.amazon.primenow.seller.android.core.item.data.model

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

data class PickResults(
    val itemRequirements: ItemRequirements? = null,
    val errorStatus: Exception? = null,
    val fulfillmentItemIdentity: FulfillmentItemIdentity? = null
)
