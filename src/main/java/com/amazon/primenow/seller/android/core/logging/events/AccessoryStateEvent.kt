/*
 * Builds an info-level "AccessoryState" log event for a ring scanner accessory, recording its
 * device type and current state, and merges in any extra properties the caller passes.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceState
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType

class AccessoryStateEvent(
    accessoryFamilyType: AccessoryFamilyType,
    accessoryDeviceType: AccessoryDeviceType,
    currentDeviceState: AccessoryDeviceState,
    properties: Map<String, Any> = mapOf()
) : LoggableEvent {
    override val name = "AccessoryState"
    override val level = LogLevel.INFO
    /**
     * The caller's properties are added last with map plus. A duplicate key such as
     * "accessoryDeviceType" therefore replaces the built-in value.
     */
    override val eventProperties = mapOf(
        "accessoryFamilyType" to accessoryFamilyType,
        "accessoryDeviceType" to accessoryDeviceType,
        "currentAccessoryState" to currentDeviceState,
    ) + properties

    /**
     * This enum has a single member, so every event of this kind reports RING_SCANNER.
     */
    enum class AccessoryFamilyType {
        RING_SCANNER
    }
}
