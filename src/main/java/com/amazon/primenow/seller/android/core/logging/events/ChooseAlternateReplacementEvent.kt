/*
 * Logs at info level that an alternate replacement was chosen, with the given asin as the only
 * property.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ChooseAlternateReplacementEvent(asin: String) : LoggableEvent {
    override val name: String = "ChooseAlternateReplacement"
    override val level: LogLevel = LogLevel.INFO
    override val eventProperties: Map<String, Any> = mapOf("asin" to asin)
}
