/*
 * Runs as a no-argument function, so a caller can trigger it on demand. Each invocation logs one
 * event with the old and new container ids and the item's identity.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ChangeContainerEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem

/**
 * Logs the container change of an item, then reports success.
 */
internal class UpdateItemContainerAction(
        private val originalContainerId: String?,
        private val containerId: String,
        private val fulfillmentItem: FulfillmentItem,
        private val onSuccess: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // A null original container id is logged exactly as received.
        Logger.log(ChangeContainerEvent(originalContainerId, containerId, fulfillmentItem.fulfillmentItemIdentity))
        onSuccess()
    }
}
