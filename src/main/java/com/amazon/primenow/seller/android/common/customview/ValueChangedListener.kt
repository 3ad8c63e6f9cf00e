package com.amazon.primenow.seller.android.common.customview

import java.math.BigDecimal

/**
 * The value may be null; every change also carries the replacement flag.
 */
interface ValueChangedListener {
    fun onChange(value: BigDecimal?, valueReplacement: Boolean)
}
