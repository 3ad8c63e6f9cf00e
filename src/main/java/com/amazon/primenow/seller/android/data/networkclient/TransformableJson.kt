/*
 * Same contract as Transformable, except that conversion receives a JsonHandler, which
 * SnowCoreNetworkClient's matching success handler supplies.
 */
package com.amazon.primenow.seller.android.data.networkclient

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

interface TransformableJson<out EntityType> {
    @Throws(SnowFillMissingPropertyException::class)
    fun transform(jsonHandler: JsonHandler): EntityType
}
