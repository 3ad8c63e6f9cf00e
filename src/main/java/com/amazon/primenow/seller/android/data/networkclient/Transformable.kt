/*
 * Contract for a network model that converts itself into a core entity; SnowCoreNetworkClient's
 * success handlers call it and turn any thrown exception into an error callback.
 */
package com.amazon.primenow.seller.android.data.networkclient

import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.net.MalformedURLException

interface Transformable<out EntityType> {
    @Throws(
        SnowFillInvalidPropertyException::class,
        SnowFillMissingPropertyException::class,
        MalformedURLException::class
    )
    /**
     * Implementations may throw for missing or invalid properties or for a malformed URL.
     */
    fun transform(): EntityType
}
