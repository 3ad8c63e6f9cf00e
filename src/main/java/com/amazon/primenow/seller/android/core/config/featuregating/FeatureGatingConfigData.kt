/*
 * Parsed feature gating payload, holding each feature's details and the interval RemoteConfig uses
 * to schedule refetching.
 */
package com.amazon.primenow.seller.android.core.config.featuregating

import com.amazon.primenow.seller.android.core.config.RemoteConfigRefreshable

class FeatureGatingConfigData(
    override val refreshIntervalSeconds: Long,
    val featureDetails: List<FeatureDetail>
) : RemoteConfigRefreshable
