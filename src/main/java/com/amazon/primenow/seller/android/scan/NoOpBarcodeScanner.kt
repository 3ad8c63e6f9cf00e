/*
 * Scanner that does nothing: getCanScan is false and initializeScanner never calls the callback.
 */
package com.amazon.primenow.seller.android.scan

import com.amazon.primenow.seller.android.core.scanner.ScannerCallback

class NoOpBarcodeScanner : BarcodeScanner {
    override fun releaseScanner() {}
    override fun getCanScan(): Boolean = false
    override fun initializeScanner(
        scannerCallback: ScannerCallback,
    ) {
    }
}
