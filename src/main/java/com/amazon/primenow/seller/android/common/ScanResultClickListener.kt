package com.amazon.primenow.seller.android.common

/**
 * Scan result click listener
 *
 */
interface ScanResultClickListener<in T> {
    /**
     * Contravariant, so a listener for a supertype can be used here.
     */
    fun onScanResultClick(scanResult: T)
}
