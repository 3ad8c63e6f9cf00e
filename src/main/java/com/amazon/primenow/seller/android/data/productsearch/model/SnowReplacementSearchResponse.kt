/*
 * Converts a nullable list of SnowFillProduct recommendations into a list of core Products, and
 * fails when the list is absent.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowReplacementSearchResponse(
    private val recommendations: List<SnowFillProduct>?
) : Transformable<List<Product>> {

    /**
     * A null list throws with the property name "products", while an empty list maps to an empty
     * list. Any item that fails to transform aborts the whole result.
     */
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    override fun transform() = (recommendations ?: throw SnowFillMissingPropertyException("products"))
        .map { it.transform() }
}
