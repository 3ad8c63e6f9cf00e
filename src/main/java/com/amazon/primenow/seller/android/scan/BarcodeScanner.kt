/*
 * Contract for a scanner: initialize it with a callback, ask whether it can scan, and release it.
 */
package com.amazon.primenow.seller.android.scan

import com.amazon.primenow.seller.android.core.scanner.ScannerCallback

interface BarcodeScanner {
    fun releaseScanner()
    fun getCanScan(): Boolean
    fun initializeScanner(scannerCallback: ScannerCallback)
}
