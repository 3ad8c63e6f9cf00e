/*
 * Converts weights between BigDecimal or Double values and locale-formatted text with an optional
 * unit suffix, and parses such text back into a BigDecimal. All methods share one NumberFormat
 * instance. Its minimumFractionDigits is changed by setMinDecimalOffset, getDecimalOffset and both
 * valueToString overloads, so the result of a format call depends on which of these ran last.
 */
package com.amazon.primenow.seller.android.core.utils

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class WeightFormatter(
        private val unitOfMeasure: UnitOfMeasure? = UnitOfMeasure.ITEM,
        private val useDecimal: Boolean = false,
        private val useUnitOfMeasure:Boolean = true,
        locale:Locale = Locale.getDefault()
): NumberTextFormatter {
    /**
     * The locale's decimal separator picks the parsing regex and is the character appended when
     * useDecimal is set.
     */
    val decimal = DecimalFormatSymbols(locale).getDecimalSeparator()
    val MAX_DECIMAL_OFFSET = 4
    override val decimalString: String
        get() = decimal.toString()
    override val maxDecimalOffset: Int
        get() = decimalInstance.maximumFractionDigits
    override val minDecimalOffset: Int
        get() = decimalInstance.minimumFractionDigits
    fun setMinDecimalOffset(value: Int) {
        // The value is capped at the current maximum so the minimum never exceeds it: 6 becomes 4
        // while the maximum is 4.
        coercedMinDecimalOffset = maxDecimalOffset.coerceAtMost(value)
        decimalInstance.minimumFractionDigits = coercedMinDecimalOffset
    }
    /**
     * Formatting keeps at most four fraction digits and uses the locale's grouping.
     */
    private val decimalInstance: NumberFormat = DecimalFormat.getNumberInstance(locale).apply {
        maximumFractionDigits = MAX_DECIMAL_OFFSET
        minimumFractionDigits = 0
    }
    /**
     * Holds a space followed by the unit's text, or is empty when unitOfMeasure is null.
     */
    private val unit = unitOfMeasure?.let { " $it" } ?: ""
    private var coercedMinDecimalOffset = 0

    override fun valueFromString(string: String?): BigDecimal {
        return string?.let {
            // With a ',' separator, dots and whitespace count as grouping, so "1.234,5" becomes
            // "1234,5" and then "1234.5". With '.', commas are dropped instead, so "1,234.5"
            // becomes "1234.5".
            val regex = when (decimal) {
                ',' -> Regex("[.\\s]")
                '.' -> Regex("[,\\s]")
                else -> Regex("\\s")
            }
            // Null input or text that still fails to parse after stripping yields zero instead of
            // throwing.
            try {
                BigDecimal(regex.replace(it.replace(unit, ""), "").replace(",", "."))
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
        } ?: BigDecimal.ZERO
    }

    override fun getDecimalOffset(value: BigDecimal): Int {
        return super.getDecimalOffset(value).also {
            // As a side effect, the shared formatter's minimum fraction digits are set from this
            // value.
            setOffsetByValue(value)
        }
    }

    override fun valueToString(value: BigDecimal, minDecimal: Int?): String {
        // Without minDecimal, the digit count after '.' is used, capped at four: "1.50" gives 2
        // and "1.23456" gives 4.
        val decimalToDisplay = minDecimal ?: (value.toPlainString().substringAfter('.', "").length ).coerceAtMost(MAX_DECIMAL_OFFSET)
        decimalInstance.minimumFractionDigits = decimalToDisplay
        // The value is rounded HALF_UP to four places, so 1.23456 becomes 1.2346. A trailing
        // separator is appended when useDecimal is set and none is present, and the unit is left
        // out for ITEM.
        return decimalInstance.format(value
                .setScale(decimalInstance.maximumFractionDigits, RoundingMode.HALF_UP)
                .round(MathContext.DECIMAL64))
                .let { "$it${if (useDecimal && !hasDecimalIndex(it)) decimal else ""}${if (useUnitOfMeasure && unitOfMeasure != UnitOfMeasure.ITEM) unit else ""}".trim() }
    }
    /**
     * The parameter shadows the property, and ITEM is not excluded. Without minDecimal, the last
     * minimum set on the formatter stays in effect.
     */
    fun valueToString(value: Double, useUnitOfMeasure: Boolean, minDecimal: Int? = null): String {
        minDecimal?.let { decimalInstance.minimumFractionDigits = it }
        return decimalInstance.format(value).let {
            "$it${if (useDecimal && !hasDecimalIndex(it)) decimal else ""}${ if (useUnitOfMeasure) unit else ""}".trim()
        }
    }

    private fun setOffsetByValue(value: BigDecimal) {
        value.toString().let {
            // Trailing zeros count toward the minimum: "2.50" gives 2. A zero fraction such as
            // "2.00" resets the minimum to 0.
            if (it.indexOf('.') > -1 && it.split('.')[1].toInt() > 0) {
                decimalInstance.minimumFractionDigits = it.length - 1 - it.indexOf('.')
            } else {
                decimalInstance.minimumFractionDigits = 0
            }
        }
    }

    /**
     * This tests for the locale's separator, not for '.'.
     */
    fun hasDecimalIndex(string: String) : Boolean {
        return string.indexOf(decimal.toString()) > -1
    }

}
