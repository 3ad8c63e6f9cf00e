package com.amazon.primenow.seller.android.order.item

/**
 * The serializable key for the fulfillment item identity
 */
const val fulfillmentItemIdentityKey = "FulfillmentItemIdentity"

/**
 * The serializable key for the order identifier
 */
const val orderIdKey = "OrderId"

/**
 * The serializable key for the order procurement list identifier
 */
const val orderProcurementListIdKey = "OrderProcurementListId"

/**
 * The serializable key for the asin
 */
const val asinKey = "Asin"
