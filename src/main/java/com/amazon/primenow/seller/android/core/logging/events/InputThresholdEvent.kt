/*
 * Builds a loggable event for an input checked against a threshold, passing the four info objects
 * through as properties.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.validation.ThresholdLimitType

class InputThresholdEvent(
    originalItemInfo: OriginalItemInfo,
    thresholdInfo: ThresholdInfo,
    inputValueInfo: InputValueInfo,
    fulfillmentItemInfo: FulfillmentItemInfo
) : LoggableEvent {

    override val name = "InputThreshold"
    /**
     * Matches the limit type string against each enum entry's type: minimum logs as ERROR, maximum
     * as WARN, and any other string as INFO.
     */
    override val level: LogLevel = when (thresholdInfo.limitType) {
        ThresholdLimitType.MINIMUM.type -> LogLevel.ERROR
        ThresholdLimitType.MAXIMUM.type -> LogLevel.WARN
        else -> LogLevel.INFO
    }
    override val eventProperties = mapOf(
        "thresholdInfo" to thresholdInfo,
        "inputInfo" to inputValueInfo,
        "originalItemInfo" to originalItemInfo,
        "fulfillmentItemInfo" to fulfillmentItemInfo
    )
}
