/*
 * Packaged as a no-argument function. Invoking it records one change-container event and then
 * calls onSuccess, with no error callback and no service call.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ChangeContainerEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem

/**
 * Logs the container change of a prepackaged item, then reports success.
 */
internal class UpdatePrepackagedItemContainerAction(
        private val originalContainerId: String?,
        private val containerId: String,
        private val fulfillmentItem: FulfillmentItem,
        private val onSuccess: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // originalContainerId may be null and goes into the event unchanged.
        Logger.log(ChangeContainerEvent(originalContainerId, containerId, fulfillmentItem.fulfillmentItemIdentity))
        onSuccess()
    }
}
