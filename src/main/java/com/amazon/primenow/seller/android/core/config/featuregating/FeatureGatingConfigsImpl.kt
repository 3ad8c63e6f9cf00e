package com.amazon.primenow.seller.android.core.config.featuregating

import com.amazon.primenow.seller.android.core.config.RemoteConfigManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import kotlin.properties.ReadWriteProperty

class FeatureGatingConfigsImpl(
    jsonHandler: JsonHandler,
    timer: SnowTimer,
    storage: ReadWriteProperty<Any?, FeatureGatingConfigData?>,
    manager: RemoteConfigManager,
    featureGatingConfigType: FeatureGatingRemoteConfigType = FeatureGatingRemoteConfigType()
) : FeatureGatingConfigs(
    jsonHandler,
    timer,
    storage,
    manager,
    featureGatingConfigType
) {
    /**
     * Get the enablement for a feature.
     *
     * @param merchantId The merchant/provider id
     * @param countryCode the country of marketplace
     * @param feature The feature to check
     *
     * @return TRUE if the feature is enabled for the merchantId/countryCode combination.
     * Merchant overrides have precedence, followed by country overrides. If there is no override, return the default
     * enablement for the feature
     * If the feature detail mapping cannot be found, return the default enablement for the feature.
     */
    override fun getFeatureEnablement(merchantId: String, countryCode: CountryCode, feature: Feature): Boolean {
        // Before the first successful refresh, storage is null and the feature default applies.
        storage?.let {
            // The first detail with a matching name wins. A feature missing from the data keeps
            // its built-in default.
            val featureDetail = it.featureDetails.find { e -> e.name == feature.featureName} ?: return feature.defaultEnablement
            // Merchant overrides beat country overrides. Example: merchant false and country true
            // gives false.
            featureDetail.merchantIDOverrides?.find { e -> merchantId == e.merchantID }
                ?.let { override ->
                    override.enablement?.let { e -> return e.enabled }
                }
            // Only reached when no merchant override matched or the matching one had no
            // enablement.
            featureDetail.countryOverrides?.find { e -> countryCode.name == e.countryCode }
                ?.let { override ->
                    override.enablement?.let { return it.enabled }
                }
            // No usable override, so the remote feature-level value applies, not the built-in
            // default.
            return featureDetail.enablement.enabled
        }
        return feature.defaultEnablement
    }

    /**
     * Get the enablement for a feature.
     *
     * @param countryCode the country of marketplace
     * @param feature The feature to check
     *
     * @return TRUE if the feature is enabled for the CountryCode, FALSE otherwise.
     *  If the feature detail mapping cannot be found, return the default enablement for the feature.
     */
    override fun getFeatureEnablement(countryCode: CountryCode, feature: Feature): Boolean {
        storage?.let {
            val featureDetail = it.featureDetails.find { e -> e.name == feature.featureName} ?: return feature.defaultEnablement
            // Merchant overrides are ignored here, so this can disagree with the merchant overload
            // for the same country.
            featureDetail.countryOverrides?.find { e -> countryCode.name == e.countryCode }
                ?.let { override ->
                    override.enablement?.let { return it.enabled }
                }
            return featureDetail.enablement.enabled
        }
        return feature.defaultEnablement
    }
}
