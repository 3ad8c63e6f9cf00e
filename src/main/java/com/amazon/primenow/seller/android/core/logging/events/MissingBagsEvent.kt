/*
 * Builds an INFO-level "MissingBags" log event that records the missing bag ids next to the full
 * bag id list, so the two can be compared.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class MissingBagsEvent(
    missingBagIds: List<String>,
    allBagIds: List<String>
) : LoggableEvent {
    override val name: String = "MissingBags"

    override val level = LogLevel.INFO

    override val eventProperties: Map<String, Any> = mapOf(
        "missingBagIDs" to missingBagIds,
        "allBagIDs" to allBagIds
    )
}
