/*
 * Receives a scanned barcode as a raw string.
 */
package com.amazon.primenow.seller.android.scan

interface ScannerCallback {

    fun processBarcode(barcode: String)

}
