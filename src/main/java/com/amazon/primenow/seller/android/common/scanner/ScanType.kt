/*
 * Selects the reticle shape, scan area and enabled barcode symbologies of a scan view.
 */
package com.amazon.primenow.seller.android.common.scanner

enum class ScanType {
    BARCODE_1D,
    BARCODE_2D,
    BARCODE_ALL,
    CONTAINER_BARCODE
}
