/*
 * Defines an info-level event that records which action a shopper took when prompted about
 * inactivity, logged by the action's string value.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class RescueShopperInactiveEvent(val action: Action): LoggableEvent {

    override val name: String = "RescueShopperInactive"

    override val level: LogLevel = LogLevel.INFO

    override val eventProperties: Map<String, Any> = mapOf(
        "action" to action.value,
    )

    /**
     * Each constant's value is the string logged under the action key.
     */
    enum class Action(val value: String) {
        STILL_AVAILABLE("stillAvailable"),
        SIGN_OUT("signOut")
    }
}
