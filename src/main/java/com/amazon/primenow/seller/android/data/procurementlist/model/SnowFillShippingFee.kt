/*
 * Unwraps a shipping fee to its core Price by calling SnowFillPrice.transform. A null price throws
 * SnowFillMissingPropertyException, so a fee never transforms to nothing.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillShippingFee(
    val price: SnowFillPrice? = null
) : Transformable<Price> {
    override fun transform(): Price {
        return price?.transform() ?: throw SnowFillMissingPropertyException("price")
    }
}
