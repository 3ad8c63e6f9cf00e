/*
 * Records a crash recovery at error level with an empty property map.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class CrashRecoveredEvent : LoggableEvent {
    override val name = "CrashRecovered"
    override val level = LogLevel.ERROR
    override val eventProperties = mapOf<String, Any>( )
}
