/*
 * Wraps the fulfillment item identity returned by a create call.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

data class SnowFillCreateFulfillmentItemResponse (

  internal val fulfillmentItemIdentity: SnowFillFulfillmentItemIdentity,
)
