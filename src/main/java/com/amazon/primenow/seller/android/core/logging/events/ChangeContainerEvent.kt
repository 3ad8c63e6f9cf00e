/*
 * Logs a move to a different container at info level, always naming both container ids and adding
 * item details only when an item identity is given.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

class ChangeContainerEvent(
    originalContainerId: String?,
    newContainerId: String,
    fulfillmentItemIdentity: FulfillmentItemIdentity?
) : LoggableEvent {
    override val name: String = "ChangeBag"
    override val level: LogLevel = LogLevel.INFO
    /**
     * A null original id becomes an empty string, so the key is always present; a null item
     * identity adds no keys and leaves just the two container ids.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "originalContainerID" to (originalContainerId ?: ""),
        "newContainerID" to newContainerId
    ) + (fulfillmentItemIdentity?.let {
        mapOf(
            "fulfillmentItemExternalID" to fulfillmentItemIdentity.fulfillmentItemExternalId,
            "asin" to fulfillmentItemIdentity.itemIdentity.requestedAsin
        )
    } ?: mapOf())
}
