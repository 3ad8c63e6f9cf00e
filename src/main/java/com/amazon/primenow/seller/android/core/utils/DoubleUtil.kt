package com.amazon.primenow.seller.android.core.utils

import java.math.BigDecimal
import java.math.MathContext
import java.util.concurrent.TimeUnit

/**
 * Rounds the caller number to the provided number of decimal places
 */
fun Double.roundToDecimalPlaces(numberOfDecimalPlaces: Int): Double {
    // BigDecimal.valueOf throws for NaN or Infinity, so return zero instead of propagating an exception
    // from caller.
    if (isNaN() || isInfinite()) return 0.0
    // valueOf goes through Double.toString, so 2.675 at two places becomes 2.68 rather than
    // rounding the binary value down.
    return BigDecimal
        .valueOf(this)
        .setScale(numberOfDecimalPlaces, BigDecimal.ROUND_HALF_UP)
        .round(MathContext.UNLIMITED)
        .toDouble()
}

/**
 * Interprets the number as epoch seconds and finds the number of days from now
 */
fun Double.toDays(): Int = TimeUnit.SECONDS.toDays(this.relativeSeconds()).toInt()

/**
 * Interprets the number as epoch seconds and finds the number of seconds from now
 */
fun Double.relativeSeconds(): Long = toLong() - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
