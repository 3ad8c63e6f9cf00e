/*
 * Receives accessory connection-state changes; the default body ignores them, so implementers
 * override it only if needed.
 */
package com.amazon.primenow.seller.android.scan.accessories

import com.amazon.primenow.seller.android.core.scanner.AccessoryDevice

interface AccessoryStateListener {
    fun onAccessoryStateChange(connectedDevice: AccessoryDevice.ConnectedDevice) {}
}
