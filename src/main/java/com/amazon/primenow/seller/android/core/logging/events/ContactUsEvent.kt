/*
 * Logs a call or email contact attempt, at info level on success and at error level otherwise.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ContactUsEvent(
    action: Action,
    target: String,
    success: Boolean
) : LoggableEvent {

    enum class Action(val value: String) {
        CALL("call"),
        EMAIL("email")
    }

    override val name: String = "ContactUs"
    override val level: LogLevel = if (success) LogLevel.INFO else LogLevel.ERROR

    /**
     * The property key follows the action, so CALL gives the keys action=call and phoneNumber,
     * while EMAIL stores the target under emailAddress.
     */
    private val targetKey = when (action) {
        Action.CALL -> "phoneNumber"
        Action.EMAIL -> "emailAddress"
    }
    override val eventProperties: Map<String, Any> = mapOf(
        "action" to action.value,
        targetKey to target
    )
}
