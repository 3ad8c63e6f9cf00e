/*
 * Handles type 2 codes, which carry an item part at fixed positions. parse takes the item part
 * with leftGroup and asks ScanCodePriceParser for the price. Any exception from either step gives
 * null. match replaces the default matcher and checks only EAN, UPC and PLU ids. It reduces stored
 * EAN and UPC ids with leftGroup, so they compare with the item part of a scan.
 */
package com.amazon.primenow.seller.android.core.barcode.parsers

import com.amazon.primenow.seller.android.core.barcode.ScanCodePriceParser
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType

class Type2Matcher(private val currencyCode: String): BarcodeMatcher {
    override fun parse(scanId: ExternalIdentifier.ScanId): ParsedScanCode? {
        try {
            return ParsedScanCode(leftGroup(scanId.code),
                ScanCodePriceParser.getPrice(scanId, currencyCode))
        } catch (e: Exception) {
        }
        // Reached only after an exception, which is not logged.
        return null
    }

    override fun match(scannableIds: List<ScannableId>, code: String): ScannableIdType? {
        // Only the stored id is reduced; code is compared as given, after trimming zeros.
        scannableIds.eanBarcodes.forEach { if (leftGroup(it).trimZeros() == code.trimZeros()) return ScannableIdType.EAN }
        scannableIds.upcBarcodes.forEach { if (leftGroup(it).trimZeros() == code.trimZeros()) return ScannableIdType.UPC }
        // PLU ids are compared whole, and GS1, prepacked and GTIN ids are never checked here.
        scannableIds.pluBarcodes.forEach { if (it.trimZeros() == code.trimZeros()) return ScannableIdType.PLU }
        return null
    }

    companion object {
        private const val length12 = 12
        private const val length13 = 13
        private const val prefix2 = "2"
        private const val prefix02 = "02"

        private fun isValid12DigitType2(scanCode: String): Boolean {
            return (scanCode.length == length12 && (scanCode.take(1) == prefix2))
        }

        private fun isValid13DigitType2(scanCode: String): Boolean {
            // Also accepts a leading "02", for example "0212345678901".
            return (scanCode.length == length13 &&
                    (scanCode.take(1) == prefix2 || scanCode.take(2) == prefix02))
        }

        // Extracts the item part of a type 2 barcode; other codes are returned unchanged.
        fun leftGroup(scanCode: String): String {
            var result = scanCode
            if (isValid12DigitType2(scanCode)) {
                // "212345678901" gives "12345", the five characters after the leading '2'.
                result = scanCode.substring(1, 6)
            } else if (isValid13DigitType2(scanCode)) {
                // "0212345678901" gives "12345", the five characters after the first two.
                result = scanCode.substring(2, 7)
            }
            // Codes of any other length or prefix are returned unchanged.
            return result
        }
    }
}
