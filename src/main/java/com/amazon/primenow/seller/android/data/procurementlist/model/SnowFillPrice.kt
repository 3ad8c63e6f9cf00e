/*
 * Mirrors the core Price in nullable form: the secondary constructor copies a Price in, and
 * transform converts back, requiring both fields.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillPrice(
    private val unit: String? = null,
    private val value: Double? = null
){

    constructor(price: Price) : this(
        unit = price.unit,
        value = price.value
    )

    fun transform(): Price {

        // unit is checked before value, so when both are null the exception names "unit".
        if (unit == null) {
            throw SnowFillMissingPropertyException("unit")
        }

        if (value == null) {
            throw SnowFillMissingPropertyException("value")
        }

        return Price(
            unit = unit,
            value = value
        )
    }
}
