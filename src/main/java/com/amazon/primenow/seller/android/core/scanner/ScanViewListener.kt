package com.amazon.primenow.seller.android.core.scanner

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod

/**
 * Defaults describe a camera-only view that may start scanning, so only onScan and
 * fallbackToCamera must be implemented.
 */
interface ScanViewListener {
    fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback

    /**
     * Returns whether an accessory scanner (embedded or external) is supported or not
     *
     */
    fun isAccessoryScannerSupported(): Boolean = false

    /**
     * Returns the type of current Scanner Method in use
     *
     */
    fun getCurrentScannerMethod(): ScannerMethod = ScannerMethod.CAMERA

    /**
     * Returns a boolean to know if the scan view is onVisible state or not.
     *
     */
    val shouldStartScanning: Boolean
        get() = true

    fun fallbackToCamera()
}
