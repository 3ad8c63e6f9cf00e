package com.amazon.primenow.seller.android.core.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * A TextFormatter is capable of encoding and decoding numerical input, such as money, percentage,
 * and decimal values into user readable strings and vice versa.
 */
interface NumberTextFormatter {

    /**
     * The separator between the whole units and denominations
     */
    val decimalString: String

    /**
     * The offset after [decimalString] beyond which no more digits may be appended
     */
    val maxDecimalOffset: Int

    /**
     * The number of decimal places that will be preserved on decoding.
     */
    val minDecimalOffset: Int

    /**
     * Decodes a user input [String] into a [BigDecimal] value and returns it.
     * Returns zero for null, empty or unparsable input.
     */
    fun valueFromString(string: String?): BigDecimal {
        if (string == null || string.isEmpty()) return BigDecimal.ZERO
        return try {
            // Only "." is accepted as a separator here, so "1,5" is read as zero.
            BigDecimal(string)
        } catch (exception: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    /**
     * Encodes the [BigDecimal] value [value] as a string, and returns it.
     */
    fun valueToString(value: BigDecimal, minDecimal: Int? = null): String {
        // With maxDecimalOffset 2, 1.005 becomes "1.01", and DECIMAL64 keeps at most 16
        // significant digits.
        return value
            .setScale(maxDecimalOffset, RoundingMode.HALF_UP)
            .round(MathContext.DECIMAL64)
            .toPlainString()
    }



    /**
     * Returns the first index in string that decimalString exists, or if decimal is empty
     * the string length; without a decimal, the first index after the last numeric character
     */
    fun getDecimalIndex(string: String): Int {
        var firstDecimal = if (decimalString.isNotEmpty()) {
            string.indexOf(decimalString)
        } else {
            string.length
        }
        // "12 kg" gives 2, just after the last digit, and a string with no digits gives 0.
        if (firstDecimal < 0) {
            // There is no decimal so find last valid character
            firstDecimal = string
                .indexOfLast { Regex("[0-9]").matches(it.toString()) } + 1
        }
        return firstDecimal
    }

    /**
     * Returns the offset of the last non-zero digit after [decimalString], or 0 if there is none
     */
    fun getDecimalOffset(value: BigDecimal): Int {
        val string= value.toPlainString()
        if (decimalString.isEmpty() || !string.contains(decimalString)) return 0
        var firstNonzeroIndex = string.indexOfLast {
            it.isDigit() && it != '0'
        } + 1
        firstNonzeroIndex -= string.indexOf(decimalString)
        // Values whose only non-zero digits are before the separator, such as "20.00", return 0.
        if (firstNonzeroIndex < 1) return 0
        return firstNonzeroIndex
    }
}
