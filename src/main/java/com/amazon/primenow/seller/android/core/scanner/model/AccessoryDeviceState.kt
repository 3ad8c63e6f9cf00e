/*
 * Enumerates accessory device connection states; each constant carries a display label that
 * toString returns, so ERROR prints "Error".
 */
package com.amazon.primenow.seller.android.core.scanner.model

enum class AccessoryDeviceState(val currentState: String) {
    CONNECTED("Connected"),
    DISCONNECTED("Disconnected"),
    CONNECTING("Connecting"),
    ERROR("Error"),
    RECONNECTING("Reconnecting"),
    SEARCHING("Searching");

    override fun toString(): String {
        return currentState
    }
}
