/*
 * Holds a nullable amount and unit and converts them into a core Price, rejecting either one if it
 * is missing.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.io.Serializable

data class SnowFillProductLookupPrice(
    private val amount: Double?,
    private val unit: String?
) : Serializable, Transformable<Price> {

    /**
     * Amount is checked first, so if both are null the exception names "amount"; a null unit alone
     * reports "unit".
     */
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform() = Price(
        value = amount ?: throw SnowFillMissingPropertyException("amount"),
        unit = unit ?: throw SnowFillMissingPropertyException("unit")
    )
}
