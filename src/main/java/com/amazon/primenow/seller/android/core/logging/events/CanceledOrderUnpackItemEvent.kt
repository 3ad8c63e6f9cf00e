/*
 * Records at error level how long the unpacking of a canceled order's item ran and on which page
 * it happened.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval

class CanceledOrderUnpackItemEvent(
    timeElapsedOnUnpack: TimeInterval,
    lastPageId: String
) : LoggableEvent {
    override val name: String = "CanceledOrderUnpackItem"
    override val level: LogLevel = LogLevel.ERROR
    /**
     * The elapsed time is stored as text, so a seconds() value of 12 is logged as "12 seconds".
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "timeElapsedOnUnpack" to "${timeElapsedOnUnpack.seconds()} seconds",
        "happenAt" to lastPageId
    )
}
