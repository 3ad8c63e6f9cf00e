package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

/**
 * Event for logging the device ID registration status
 * @param isRegistered True if the device is registered, false otherwise
 */
internal class ValidateDeviceIdRegistrationEvent(
    isRegistered: Boolean
) : LoggableEvent {
    override val name = "ValidateDeviceIDRegistration"

    override val level = LogLevel.INFO

    /**
     * The flag is logged as the text "registered" or "unregistered", not as a Boolean.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "registrationStatus" to if (isRegistered) "registered" else "unregistered"
    )
}
