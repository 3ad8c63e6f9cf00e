/*
 * Declares what an external scanner accessory provides: a scan callback, a connection-state
 * callback, a status request, release, and a scan-capability flag.
 */
package com.amazon.primenow.seller.android.scan.accessories

import com.amazon.primenow.seller.android.core.scanner.AccessoryStateCallback
import com.amazon.primenow.seller.android.core.scanner.ScannerCallback

interface AccessoryScanner {
    fun initializeScanner(scannerCallback: ScannerCallback)
    fun initializeConnectionMonitor(accessoryStateCallback: AccessoryStateCallback)
    fun getConnectionStatus()
    fun releaseScanner()
    val canScan: Boolean
}
