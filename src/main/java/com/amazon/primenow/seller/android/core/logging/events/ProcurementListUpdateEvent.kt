/*
 * Builds an info-level log event for a procurement list update by copying the list identity's
 * fields and an order ID into properties at construction.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class ProcurementListUpdateEvent(
    procurementListIdentity: ProcurementListIdentity,
    orderId: String
) : LoggableEvent {
    override val name: String = "ProcurementListUpdate"

    override val level: LogLevel = LogLevel.INFO

    /**
     * The identity fields are nested under a single packListID key, so the order ID sits beside a
     * sub-map; the aggregation ID type enum is logged by its name string.
     */
    override val eventProperties: Map<String, Any> =
        mapOf(
            "packListID" to mapOf(
                "aggregationID" to procurementListIdentity.aggregationId,
                "aggregationIDType" to procurementListIdentity.aggregationIdType.name,
                "merchantID" to procurementListIdentity.merchantId,
                "sortField" to procurementListIdentity.sortField
            ),
            "orderID" to orderId
        )
}
