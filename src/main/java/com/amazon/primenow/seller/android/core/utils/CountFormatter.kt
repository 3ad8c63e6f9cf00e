/*
 * Formats whole-number counts with no decimal separator and no fraction digits.
 */
package com.amazon.primenow.seller.android.core.utils

class CountFormatter: NumberTextFormatter {
    override val decimalString: String
        get() = ""

    override val maxDecimalOffset: Int
        get() = 0

    override var minDecimalOffset: Int = 0
}
