package com.amazon.primenow.seller.android.core.scanner

/**
 * Callback interface for listening to the state of an external device.
 */
interface AccessoryStateCallback {
    /**
     * Callback event listener notified with the state of a connected device.
     * @param connectedDevice the state and details of the device i.e Scanner
     */
    fun processAccessoryState(connectedDevice: AccessoryDevice.ConnectedDevice)
}
