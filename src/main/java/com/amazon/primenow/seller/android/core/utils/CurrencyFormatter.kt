/*
 * Formats and parses money amounts for the configured locale and currency. setCurrency must run
 * first. It builds the plain number parser and records the locale's decimal separator, and for a
 * valid ISO code it builds a currency formatter fixed to that currency's default fraction digits.
 * valueFromString strips the symbol and grouping characters, truncates extra fraction digits and
 * parses, returning zero if setup is missing or parsing fails. valueToString formats through the
 * currency formatter, or scales the plain number half-up when no currency is set.
 */
package com.amazon.primenow.seller.android.core.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter : NumberTextFormatter {

    companion object {

        val formatter: CurrencyFormatter = CurrencyFormatter()

        /**
         * setCurrency reads this locale, so changing it only takes effect after setCurrency runs
         * again.
         */
        var locale: Locale = Locale.getDefault()
    }

    var currencyMaximumFractionDigits = 2

    /**
     * Reading this before setCurrency throws UninitializedPropertyAccessException.
     */
    lateinit var currencyCode: String

    private var decimalInstance: NumberFormat? = null

    private var currencyInstance: NumberFormat? = null

    private var unitOfMeasureString: String? = null

    /**
     * Both offsets report 0 until a valid currency has been set.
     */
    override val maxDecimalOffset: Int
        get() { return currencyInstance?.maximumFractionDigits ?: 0 }

    override val minDecimalOffset: Int
        get() { return currencyInstance?.minimumFractionDigits ?: 0 }

    var currencyMinimumFractionDigits: Int = 0

    var decimal: Char? = null

    override val decimalString: String
        get() = decimal.toString()

    fun setCurrency(currencyCode: String, unitOfMeasureString: String? = null) : CurrencyFormatter {
        this.unitOfMeasureString = unitOfMeasureString
        decimalInstance = NumberFormat.getInstance(locale)
        decimal = DecimalFormatSymbols(locale).decimalSeparator
        this.currencyCode = currencyCode
        try {
            val currency = Currency.getInstance(currencyCode)
            val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance(locale)
            currencyFormatter.currency = currency
            currencyFormatter.maximumFractionDigits = currencyFormatter.currency.defaultFractionDigits
            currencyFormatter.minimumFractionDigits = currencyFormatter.currency.defaultFractionDigits
            currencyFormatter.roundingMode = RoundingMode.HALF_UP
            currencyFormatter.isParseIntegerOnly = true
            currencyMinimumFractionDigits = currencyFormatter.minimumFractionDigits
            currencyInstance = currencyFormatter
        } catch (e: IllegalArgumentException) {
            currencyInstance = null
        }
        return this
    }

    override fun valueFromString(string: String?): BigDecimal {
        val currencyInstance = this.currencyInstance
        val decimalInstance = this.decimalInstance

        if (string == null || currencyInstance == null || decimalInstance == null || string.isBlank()) {
            return BigDecimal.ZERO
        }

        // Removes whitespace and the grouping mark opposite the decimal separator; with ',' as the
        // decimal, "1.234,56" becomes "1234,56".
        val separator = when (decimal) {
            ',' -> Regex("[.\\s]")
            '.' -> Regex("[,\\s]")
            else -> Regex("\\s")
        }

        val currency = currencyInstance.currency.getSymbol(locale)
        var sanitizedString = string.replace(currency, "")
        sanitizedString = sanitizedString.replace(separator, "")

        // Keeps at most maxDecimalOffset digits after the separator; with 2, "12.345" becomes
        // "12.34", truncated rather than rounded.
        val indexOfDecimal = sanitizedString.indexOf(decimalString)
        if (indexOfDecimal != -1) {
            sanitizedString = sanitizedString.substring(
                0,
                minOf(sanitizedString.length, indexOfDecimal + 1 + this.maxDecimalOffset)
            )
        }

        val correctedValue: BigDecimal = try {
            // A ParseException or any other failure, such as text with no leading digits, yields
            // zero instead of propagating.
            val correctedObject: Number = decimalInstance.parse(sanitizedString)
            BigDecimal(correctedObject.toString())
        } catch (e: Exception) {
            BigDecimal.ZERO
        }

        return correctedValue
    }

    fun valueToString(value: Double): String {
        val value = try {
            // valueOf uses the Double's shortest string form, so 0.1 stays 0.1; NaN or infinity
            // throws and becomes zero.
            BigDecimal.valueOf(value)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
        return valueToString(value, null)
    }

    override fun valueToString(value: BigDecimal, minDecimal: Int?) : String {
        // With no currency the value is only rescaled, so 3.456 with the default of 2 gives
        // "3.46".
        val currencyInstance = this.currencyInstance ?: return value.setScale(currencyMaximumFractionDigits, RoundingMode.HALF_UP).toString()
        // A unit such as "kg" is appended as "/kg" after the formatted amount.
        val unitOfMeasureString = if (unitOfMeasureString.isNullOrEmpty()) "" else "/${unitOfMeasureString}"

        return (currencyInstance.format(value) + unitOfMeasureString)
            .replace(" ", "\u00A0") // replace for unbreakable space
            .replace("\u202F", "\u00A0") // replace for unbreakable space
    }
}
