/*
 * Pairs a barcode value with its symbology name as strings.
 */
package com.amazon.aal.feature.scanner

data class ScanEvent(val barcode: String, val symbology: String)
