/*
 * Logs the start of SLAM at info level, with the number of containers passed in as containerCount.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class StartSlamEvent(
    containerCount: Int
) : LoggableEvent {

    override val name: String = "StartSLAM"
    override val level: LogLevel = LogLevel.INFO
    override val eventProperties: Map<String, Any> = mapOf("containerCount" to containerCount)

}
