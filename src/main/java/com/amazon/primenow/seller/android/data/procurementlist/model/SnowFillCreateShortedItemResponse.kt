/*
 * Wraps the shorted item identity returned by a create call.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

data class SnowFillCreateShortedItemResponse (

  internal val shortedItemIdentity: SnowFillShortedItemIdentity,
)
