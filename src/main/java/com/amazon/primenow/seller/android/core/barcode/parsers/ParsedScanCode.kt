/*
 * Holds the item identifier from a scan and an optional price.
 */
package com.amazon.primenow.seller.android.core.barcode.parsers

data class ParsedScanCode(val identifier: String, val price: Double? = null)
