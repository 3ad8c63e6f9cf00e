package com.amazon.primenow.seller.android.common.customview

import java.math.BigDecimal

/**
 * Every change carries the new value and the replacement flag.
 */
interface ValueChangedListener {
    fun onChange(value: BigDecimal, valueReplacement: Boolean)
}
