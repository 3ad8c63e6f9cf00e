package com.amazon.primenow.seller.android.core.config.jsonfile

import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import java.io.IOException

interface SnowCentralKinesisRecordsFeatureGating {
    data class Value(val global: Boolean, val overrideCountries: List<String>)

    /**
     * Returns true if the feature is disabled for the given [Marketplace].
     */
    fun isDisabled(marketplace: Marketplace): Boolean

    /**
     * Declared to throw IOException, so Java callers must catch or declare it.
     */
    @Throws(IOException::class)
    fun refresh()
}
