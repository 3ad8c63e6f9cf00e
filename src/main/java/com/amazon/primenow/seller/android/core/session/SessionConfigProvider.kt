/*
 * Holds the session's country, SessionConfig and feature-gating configs, and also acts as a
 * listener for merchant config updates.
 */
package com.amazon.primenow.seller.android.core.session

import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.websocket.listener.MerchantConfigUpdateListener

interface SessionConfigProvider : MerchantConfigUpdateListener {

    var country: Country

    var sessionConfig: SessionConfig

    suspend fun fetchSessionConfig(): SessionConfig

    var featureGatingRemoteConfigs: FeatureGatingConfigs

    /**
     * Reads the current featureGatingRemoteConfigs, sessionConfig and country on each call, so
     * reassigning any of them changes later results.
     */
    fun getFeatureEnablement(feature: Feature): Boolean = featureGatingRemoteConfigs
        .getFeatureEnablement(sessionConfig.merchantId, country.countryCode, feature)
}
