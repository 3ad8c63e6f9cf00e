/*
 * Extracts an item identifier and a price from a scan using a merchant's configured regular
 * expression and named groups. The price group is converted to a number and divided by the
 * configured divisor. A result is produced only when both values are found.
 */
package com.amazon.primenow.seller.android.core.barcode.parsers

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LogMessageEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantBarcodeFormat

class MerchantBarcodeFormatMatcher(private val merchantBarcodeFormat: MerchantBarcodeFormat): BarcodeMatcher {
    override fun parse(scanId: ExternalIdentifier.ScanId): ParsedScanCode? {
        try {
            // matchEntire needs the whole code to match; a match on part of it yields null.
            val matchResult = Regex(merchantBarcodeFormat.barcodeRegex).matchEntire(scanId.code)
            return matchResult?.groups?.let { groups ->
                val item = groups[merchantBarcodeFormat.itemIdentifier]?.value
                // A price group that is not numeric throws, and the catch below handles it.
                val price = groups[merchantBarcodeFormat.priceIdentifier]?.value?.toDouble()

                val priceD = when {
                    // For example, a price group of "1299" with a divisor of 100 gives 12.99.
                    price != null -> price / merchantBarcodeFormat.priceDivisor
                    else -> null
                }
                // A missing item or price group makes the whole parse null.
                if (item != null && priceD != null) {
                    ParsedScanCode(item, priceD)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // An invalid pattern, an unknown group name or a bad price all land here; the
            // configured regex is logged and parse returns null.
            Logger.log(LogMessageEvent(
                "Could not parse merchant custom barcode from regex: ${merchantBarcodeFormat.barcodeRegex}",
                LogLevel.ERROR
            ))
        }

        return null
    }
}
