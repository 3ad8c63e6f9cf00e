package com.amazon.primenow.seller.android.core.scanner

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier

/**
 * Scan results and integrated scanner setup come through separate methods; setup reports only a
 * Boolean, with no error detail.
 */
interface ScannerCallback {
    /**
     * Callback event listener which is used to notify if the user has scanned a barcode.
     *
     * @param barcode that was scanned by the user.
     */
    fun processBarcode(barcode: ExternalIdentifier.ScanId)

    /**
     * Callback event listener which is used to notify if there has been an error while scanning the barcode.
     */
    fun processBrokenBarcode()

    /**
     * Callback event listener which is used to notify if the integrated scanner has been initialized correctly or not
     */
    fun processIntegratedScannerInitialization(initialized: Boolean)
}
