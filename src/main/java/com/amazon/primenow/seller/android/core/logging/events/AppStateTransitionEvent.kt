/*
 * Logs an info-level "AppStateTransition" event. Its one property is the transition's string
 * value, such as "enterBackground", not the enum name.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class AppStateTransitionEvent(transition: AppStateTransition) : LoggableEvent {
    override val name = "AppStateTransition"
    override val level = LogLevel.INFO
    override val eventProperties = mapOf(
        "transition" to transition.value
    )
}
