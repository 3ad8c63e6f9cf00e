/*
 * Supplies the default id under which feature gating config is requested from
 * RemoteConfigManager.sync.
 */
package com.amazon.primenow.seller.android.core.config.featuregating

import com.amazon.primenow.seller.android.core.config.RemoteConfigType

class FeatureGatingRemoteConfigType(
    override val id: String =
        "arn:aws:remote-config:us-west-2:<ACCOUNT_ID>:appConfig:<APP_CONFIG_ID>"
) : RemoteConfigType
