/*
 * Amount with a currency code; toString sets that currency on CurrencyFormatter.formatter, casts
 * it to NumberTextFormatter and formats the Double as a BigDecimal.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.NumberTextFormatter
import java.io.Serializable
import java.math.BigDecimal

data class Price(val unit: String, val value: Double) : Serializable {
    override fun toString(): String {
        return (CurrencyFormatter.formatter.setCurrency(unit) as NumberTextFormatter).valueToString(BigDecimal.valueOf(value))
    }
}
