/*
 * Turns a search response into core Product models and requires the product list to be present.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowCentralProductSearchResponse(
    private val products: List<SnowFillProduct>?
) : Transformable<List<Product>> {

    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    override fun transform(): List<Product> {
        // A null list throws, and an empty one yields an empty result. Any product that fails its
        // own checks aborts the whole list.
        return (products ?: throw SnowFillMissingPropertyException("products")).map { it.transform() }
    }
}
