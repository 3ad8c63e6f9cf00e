/*
 * Logs app start at info level, recording the version name passed in as the event's only property.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class StartAppEvent(
    versionName: String
) : LoggableEvent {

    override val name: String = "StartApp"
    override val level: LogLevel = LogLevel.INFO
    override val eventProperties: Map<String, Any> = mapOf("versionName" to versionName)

}
