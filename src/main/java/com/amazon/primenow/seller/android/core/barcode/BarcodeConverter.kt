package com.amazon.primenow.seller.android.core.barcode

import com.amazon.primenow.seller.android.core.common.extensions.isNumeric

/**
 * Object to manage UPC - E to UPC - A translation
 */
object BarcodeConverter {

    private val dropCount = 1
    private val maxUPCELength = 8
    private val expectedUPCELength = 6

    /**
     * Converts UPC-E barcode to UPC-A barcode
     */
    fun convertUPCEtoUPCA(code: String): String? {
        // Rejects non-numeric input early, so checkDigit's toInt calls never see a non-digit.
        if(!code.isNumeric()) return null
        extractUPCE(code)?.also { upce ->
            manufacturerIdforUPCE(upce)?.also { manufacturerId ->
                itemIdforUPCE(upce)?.also { itemId ->
                    val prefix = "0" + manufacturerId + itemId
                    // For "01230000045": odd positions 0+2+0+0+0+5=7, times 3 is 21; even
                    // positions 1+3+0+0+4=8; the sum 29 gives check digit 1, so the result is
                    // "012300000451".
                    val checkdigit = checkDigit(prefix)

                    // Only 8-digit input is checked against its own last digit; a mismatch returns
                    // null. 6- and 7-digit input is never checked.
                    return when {
                        eightDigitBarcode(
                            code,
                            checkdigit
                        ) -> null
                        else -> prefix + checkdigit
                    }
                }
            }
        }
        return null

    }

    /**
     * Extract UPC-E code from scanned barcode
     */
    private fun extractUPCE(code: String): String? = when (code.length) {
        // Six digits are the bare UPC-E body. For 7 or 8 digits the leading digit is dropped, and
        // the output prefix is always "0" whatever it was.
        6 -> code
        7 -> code.drop(dropCount)
        // The trailing check digit is also dropped here and compared later in eightDigitBarcode.
        8 -> code.drop(dropCount).dropLast(dropCount)
        else -> null
    }

    /**
     * Derive the Manufacturer ID from UPC-E
     */
    private fun manufacturerIdforUPCE(code: String): String? = when {
        // The last digit selects the expansion. For 0 to 2, e.g. "654321" gives manufacturer
        // "65100" and item "00432".
        code.length == expectedUPCELength && (code[5] == '0' || code[5] == '1' || code[5] == '2') -> "" + code[0] + code[1] + code[5] + "00"
        code.length == expectedUPCELength && code[5] == '3' -> "" + code[0] + code[1] + code[2] + "00"
        // Every branch yields exactly 5 characters, keeping the prefix at 11 digits.
        code.length == expectedUPCELength && code[5] == '4' -> code.take(4) + "0"
        // Last digit 5 to 9: all of the first five digits form the manufacturer, and the last
        // digit goes to the item.
        code.length == expectedUPCELength -> code.take(5)
        else -> null
    }

    /**
     * Derive the Product ID from UPC-E
     */
    private fun itemIdforUPCE(code: String): String? = when {
        code.length == expectedUPCELength && (code[5] == '0' || code[5] == '1' || code[5] == '2') -> "00" + code[2] + code[3] + code[4]
        code.length == expectedUPCELength && code[5] == '3' -> "000" + code[3] + code[4]
        code.length == expectedUPCELength && code[5] == '4' -> "0000" + code[4]
        code.length == expectedUPCELength -> "0000" + code[5]
        else -> null
    }

    /**
     * UPC check digit calculation
     */
    private fun checkDigit(code: String): Int {
        var digitSum = 0
        // Reads exactly the first 11 characters; shorter input throws.
        val len = 11
        for (index in 1..len) {
            var digitToAdd = code[index - 1].toString().toInt()
            // Positions are 1-based, so odd positions (first, third, ...) get weight 3.
            if (index % 2 != 0) {
                digitToAdd *= 3
            }
            digitSum += digitToAdd
        }

        val check = digitSum % 10

        // A remainder of 0 maps to 0, not 10, keeping the result a single digit.
        return when (check) {
            0 -> 0
            else -> 10 - check
        }
    }

    /**
     * Handle edge case where there is a value in the barcode that is 1 digit larger than UPCE can be
     * AND
     * edge case where check digit does not match the calculated check digit
     */
    private fun eightDigitBarcode(code: String, checkDigit: Int): Boolean = code.length == maxUPCELength && code.last().toString().toInt() != checkDigit
}
