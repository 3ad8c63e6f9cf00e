/*
 * Describes an attached accessory, such as a scanner, by its type and state, and is Serializable
 * so instances can be passed through Java serialization.
 */
package com.amazon.primenow.seller.android.core.scanner

import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceState
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import java.io.Serializable

sealed class AccessoryDevice(
    val type: AccessoryDeviceType,
    val state: AccessoryDeviceState,
) : Serializable {

    class ConnectedDevice(type: AccessoryDeviceType, state: AccessoryDeviceState) : AccessoryDevice(type, state)
}
