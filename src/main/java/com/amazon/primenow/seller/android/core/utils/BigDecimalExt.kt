/*
 * Extension helpers for summing, rounding and comparing BigDecimal values.
 */
package com.amazon.primenow.seller.android.core.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

inline fun <T> Iterable<T>.sumByBigDecimal(transform: (T) -> BigDecimal): BigDecimal {
    var result: BigDecimal = BigDecimal.ZERO
    for (element in this)
        // The sum starts from ZERO, so an empty iterable sums to 0.
        result += transform(element)
    return result
}

fun BigDecimal.roundToDecimalPlaces(numberOfDecimalPlaces: Int) : BigDecimal {
    // Rounds half-up to the scale, so 2.345 to 2 places gives 2.35; DECIMAL128 then caps precision
    // at 34 digits.
    return setScale(numberOfDecimalPlaces, RoundingMode.HALF_UP)
            .round(MathContext.DECIMAL128)
}

fun BigDecimal.toDoubleWithDecimalPlaces(numberOfDecimalPlaces: Int): Double {
    return setScale(numberOfDecimalPlaces, RoundingMode.HALF_UP).toDouble()
}

fun BigDecimal.toCurrencyDouble(formatter: CurrencyFormatter): Double {
    // The scale is 0 until setCurrency has accepted a valid currency code.
    return setScale(formatter.currencyMinimumFractionDigits, RoundingMode.HALF_UP).toDouble()
}

fun BigDecimal.equalsTo(other: BigDecimal) : Boolean {
    // compareTo ignores scale, so 2.0 equalsTo 2.00 is true where equals is false.
    return compareTo(other) == 0
}
