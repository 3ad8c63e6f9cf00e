/*
 * Normalises a scanned code without reading a price from it, and wraps the result in a
 * ParsedScanCode whose price is null.
 */
package com.amazon.primenow.seller.android.core.barcode.parsers

import com.amazon.primenow.seller.android.core.barcode.BarcodeConverter
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier

class DirectMatcher: BarcodeMatcher {
    override fun parse(scanId: ExternalIdentifier.ScanId): ParsedScanCode? {
        val id = when {
            scanId.type == ExternalIdentifier.ScanId.Type.UPCE -> {
                // If the UPC-E code cannot be expanded, parse returns null rather than a partial
                // result.
                BarcodeConverter.convertUPCEtoUPCA(scanId.code) ?: return null
            }
            scanId.type == ExternalIdentifier.ScanId.Type.GS1 ||
                    scanId.type == ExternalIdentifier.ScanId.Type.CODE128 ||
                    scanId.type == ExternalIdentifier.ScanId.Type.MANUAL_INPUT -> {
                // Codes of 16 or more characters keep only indices 2 through 15, which is 14
                // characters. Shorter codes pass through whole.
                if (scanId.code.length < 16) scanId.code
                else scanId.code.slice(2..15)   // keep characters 2 through 15
            }
            else -> {
                // any other types left as is
                scanId.code
            }
        }
        return ParsedScanCode(id)
    }
}
