/*
 * Lists the states a GatherAndDeliverSummary status can hold; reordering entries changes their
 * ordinal and compareTo results.
 */
package com.amazon.primenow.seller.android.core.tasks.model

enum class GatherAndDeliverStatus {
    CHECKED_IN_PRE_HANDOFF,
    CHECKED_IN,
    GATHER_STARTED,
    GATHERED_PRE_ARRIVAL,
    GATHERED,
    DELIVERY_ASSIGNED,
    DELIVERY_STARTED,
    CUSTOMER_LOCATED,
    DELIVERED,
    CANCELLED,
    REVERSE_STARTED,
    REVERSED
}
