/*
 * Records a salvage-order request: the order, the fulfillment IDs reported missing and whether
 * containers are deleted. A supplied error response makes the result a failure; otherwise it is an
 * empty success, so only the request map carries data.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class SalvageOrderEvent(
    procurementListId: ProcurementListIdentity,
    missingFulfillmentIds: List<String>,
    deleteContainers: Boolean,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name = "SalvageOrder"

    /**
     * Values keep their own types here, so the order identity goes in as the object, not as its
     * string.
     */
    override val request = mapOf(
        "orderID" to procurementListId,
        "missingFulfillmentIDs" to missingFulfillmentIds,
        "deleteContainers" to deleteContainers
    )

    override val result = if (errorResponse != null) {
        LogEventResult.failure(errorResponse, mapOf())
    } else {
        LogEventResult.success(mapOf())
    }
}
