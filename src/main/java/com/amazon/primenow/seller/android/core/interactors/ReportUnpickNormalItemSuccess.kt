/*
 * Success callback for unpicking a normal item: it logs an unpick event with reason OTHER for the
 * item's requestedAsin, then calls onSuccess.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UnpickItemEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason

class ReportUnpickNormalItemSuccess(
    private val fulfillmentItem: FulfillmentItem,
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        Logger.log(
            UnpickItemEvent(
                asin = fulfillmentItem.requestedAsin,
                reason = UnpickReason.OTHER
            )
        )
        // Logging comes first, so the event is recorded before control goes back to the caller.
        onSuccess.invoke()
    }
}
