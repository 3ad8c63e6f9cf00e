/*
 * Logs at ERROR level a merchant config field that was missing or invalid, with the value
 * received.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.merchantconfig.model.ConfigField

class MerchantConfigErrorEvent(
    configField: ConfigField,
    errorType: MerchantConfigErrorType,
    receivedValue: String? = null
) : LoggableEvent {
    override val name = "MerchantConfigError"

    override val level = LogLevel.ERROR

    /**
     * A null received value, the default, is logged as an empty string, so the key is always
     * present.
     */
    override val eventProperties = mapOf(
        "configField" to configField.toString(),
        "errorType" to errorType.name,
        "receivedValue" to (receivedValue ?: "")
    )
}
