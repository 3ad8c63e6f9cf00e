package com.amazon.primenow.seller.android.data.debug.model

import com.amazon.primenow.seller.android.core.debug.model.OverrideConfig
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Class used for serialization and de-serialization of override configs.
 * Override configs allow the calling app to modify some configs
 *
 */
data class SnowOverrideConfig(
    /**
     * Value indicating whether clients can override available configs
     */
    val canOverrideConfig: Boolean
) : Transformable<OverrideConfig> {

    /**
     * Maps the single wire flag one-to-one onto the core OverrideConfig. No other field is carried
     * over.
     */
    override fun transform(): OverrideConfig {
        return OverrideConfig(canOverrideConfig)
    }
}
