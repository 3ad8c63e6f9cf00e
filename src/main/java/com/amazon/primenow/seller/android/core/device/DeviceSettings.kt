/*
 * Exposes location state plus suspending requests to turn on location and Bluetooth.
 */
package com.amazon.primenow.seller.android.core.device

interface DeviceSettings {
    val isLocationEnabled: Boolean
    suspend fun enableLocation()
    suspend fun enableBluetooth(): Boolean
}
