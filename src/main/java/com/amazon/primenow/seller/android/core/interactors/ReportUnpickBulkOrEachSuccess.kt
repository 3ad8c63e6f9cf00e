/*
 * Success callback for unpicking a bulk or each item: it logs an unpick event with reason OTHER
 * for the item's requestedAsin, then calls the caller's onSuccess.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UnpickItemEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason

class ReportUnpickBulkOrEachSuccess(
    private val fulfillmentItemToUnpick: FulfillmentItem,
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        Logger.log(
            UnpickItemEvent(
                asin = fulfillmentItemToUnpick.requestedAsin,
                reason = UnpickReason.OTHER
            )
        )
        // The event is already logged when onSuccess runs.
        onSuccess.invoke()
    }
}
