/*
 * Extracts a price from a scanned code. A merchant-defined regex is tried first, then the
 * price-embedded layout of 12- or 13-digit numeric codes beginning with "2" or "02". When neither
 * path yields a price, the result is null.
 */
package com.amazon.primenow.seller.android.core.barcode

import com.amazon.primenow.seller.android.core.common.extensions.isNumeric
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LogMessageEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantBarcodeFormat

object ScanCodePriceParser {
    private const val type2PriceIndex = 7
    private const val length12 = 12
    private const val length13 = 13
    private const val prefix2 = "2"
    private const val prefix02 = "02"

    /**
     * Returns price from the scan
     *
     * @param currencyCode The currency code of the merchant's locale. Some currencies don't use decimal prices at any length
     */
    fun getPrice(scanId: ExternalIdentifier.ScanId, currencyCode: String, merchantBarcodeFormat: MerchantBarcodeFormat? = null): Double? {
        // A custom format that fails to match or parse falls through to the type-2 check instead
        // of ending with null.
        merchantBarcodeFormat?.let { format ->
            parseCustomMerchantBarcode(scanId.code, format)?.let { return it }
        }
        if (isType2(scanId.code)) {
            // Takes the digits from index 7 onward and drops the final check digit. For example,
            // "212345001995" gives "0199".
            val price = scanId.code.substring(type2PriceIndex).dropLast(1)
            val cents = price.length
            // JPY and INR read the digits as a whole number, so "0199" gives 199.0. Other
            // currencies put the last two digits after the decimal point, so "0199" gives 1.99.
            return when (currencyCode) {
                "JPY", "INR" -> price
                else -> "${price.substring(0, cents - 2)}.${price.substring(cents - 2, cents)}"
            }.toDouble()
        }
        return null
    }

    /**
     * Returns price extracted from barcode using regex
     */
    private fun parseCustomMerchantBarcode(scanCode: String, merchantBarcodeFormat: MerchantBarcodeFormat): Double? {
        try {
            // matchEntire needs the whole code to match. priceIdentifier picks the capture group
            // by index, and priceDivisor scales its value, so group "1299" with divisor 100 yields
            // 12.99.
            val result = merchantBarcodeFormat.barcodeRegex.toRegex().matchEntire(scanCode)
            result?.let { matchResult ->
                matchResult.groups[merchantBarcodeFormat.priceIdentifier.toInt() ]?.let { group ->
                    return (group.value.toDouble() / merchantBarcodeFormat.priceDivisor.toDouble())
                }
            }
        } catch(exception: Exception) {
            // A bad pattern, a group index out of range or non-numeric text throws, and the
            // exception is logged and turned into null.
            Logger.log(LogMessageEvent("Could not parse merchant custom barcode from regex: ${merchantBarcodeFormat.barcodeRegex}", LogLevel.ERROR))
        }
        return null
    }

    /**
     * Checks for a price-embedded barcode starting with "2" or "02"
     */
    private fun isType2(scanCode: String): Boolean {
        // The numeric check rejects any code containing non-digits. A 12-digit code needs a
        // leading "2", while a 13-digit code may start with "2" or "02".
        return (scanCode.isNumeric() &&
                (isValid12DigitType2(scanCode) || isValid13DigitType2(scanCode)))
    }

    private fun isValid12DigitType2(scanCode: String): Boolean {
        return (scanCode.length == length12 && scanCode.take(1) == prefix2)
    }

    private fun isValid13DigitType2(scanCode: String): Boolean {
        return (scanCode.length == length13 && (scanCode.take(1) == prefix2 || scanCode.take(
            2
        ) == prefix02))
    }
}
