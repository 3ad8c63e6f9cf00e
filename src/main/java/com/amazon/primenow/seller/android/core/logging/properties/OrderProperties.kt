/*
 * Builds the log properties for an order. The procurement list identity is expanded into a nested
 * "id" map beside the customer order id.
 */
package com.amazon.primenow.seller.android.core.logging.properties

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

/**
 * Properties for an order.
 * @param procurementListId Procurement list identifier
 * @param orderId Assigned order identifier
 */
internal class OrderProperties(
    procurementListId: ProcurementListIdentity,
    orderId: String
) : LogProperties() {
    override val type = Type.ORDER

    override val values = mapOf(
        "id" to mapOf(
            "aggregationID" to procurementListId.aggregationId,
            "aggregationIDType" to procurementListId.aggregationIdType,
            "merchantID" to procurementListId.merchantId,
            "sortField" to procurementListId.sortField.toDouble()
        ),
        "customerOrderID" to orderId
    )
}
