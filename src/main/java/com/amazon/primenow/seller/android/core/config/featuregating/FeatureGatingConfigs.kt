/*
 * Specializes RemoteConfig for feature gating: refresh parses synced content into
 * FeatureGatingConfigData and keeps it in the given storage delegate. Subclasses then answer
 * whether a Feature is enabled for a country, or for a merchant within a country. In
 * FeatureGatingConfigsImpl, lookups made before refresh has stored data return each Feature's
 * default.
 */
package com.amazon.primenow.seller.android.core.config.featuregating

import com.amazon.primenow.seller.android.core.config.RemoteConfig
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import kotlin.properties.ReadWriteProperty

abstract class FeatureGatingConfigs(
    jsonHandler: JsonHandler,
    timer: SnowTimer,
    storage: ReadWriteProperty<Any?, FeatureGatingConfigData?>,
    manager: RemoteConfigManager,
    featureGatingConfigType: FeatureGatingRemoteConfigType = FeatureGatingRemoteConfigType()
) : RemoteConfig<FeatureGatingConfigData, FeatureGatingConfigData>(
    manager,
    featureGatingConfigType,
    timer,
    jsonHandler,
    storage
) {
    /**
     * Class handed to JsonHandler.fromJson when refresh parses the synced content.
     */
    override val type: Class<FeatureGatingConfigData> = FeatureGatingConfigData::class.java

    abstract fun getFeatureEnablement(countryCode: CountryCode, feature: Feature): Boolean
    /**
     * In FeatureGatingConfigsImpl a merchant override takes precedence over a country override.
     */
    abstract fun getFeatureEnablement(merchantId: String, countryCode: CountryCode, feature: Feature): Boolean
}
