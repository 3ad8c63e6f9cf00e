package com.amazon.primenow.seller.android.core.config.version

import com.amazon.primenow.seller.android.core.config.RemoteConfigType

/**
 * Config type for versioning.
 */
data class AppVersionConfigType(override val id: String = "arn:aws:remote-config:us-west-2:000000000000:appConfig:APP_CONFIG_ID") : RemoteConfigType
