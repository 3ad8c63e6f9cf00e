/*
 * Converts between typed text and BigDecimal for a decimal input field, treating blank text as
 * null and zero as empty text.
 */
package com.amazon.primenow.seller.android.core.utils

import java.math.BigDecimal

class BigDecimalTextInput(inputChanged: DecimalTextInputChangedListener<BigDecimal>) : DecimalTextInput<BigDecimal>(inputChanged) {

    @Throws(NumberFormatException::class)
    override fun toDecimalValue(text: String): BigDecimal? {
        when {
            text.isBlank() -> return null
            // Text that is blank once normalizedDecimal is stripped from its end parses as zero
            // instead of throwing.
            text.removeSuffix(normalizedDecimal).isBlank() -> return BigDecimal.ZERO
            else -> return BigDecimal(text)
        }
    }

    override fun toDecimalText(value: BigDecimal?): String {
        return (if (value != null && !value.equalsTo(BigDecimal.ZERO)) value.toPlainString() else "")
    }
}
