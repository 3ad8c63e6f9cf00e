/*
 * Exposes a remotely configured boolean as a read-only delegated property, evaluated for one fixed
 * merchant, country and app version on each read.
 */
package com.amazon.primenow.seller.android.core.config

import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class RemoteBooleanStoreConfig(
    private val remoteBooleanConfig: RemoteBooleanConfig?,
    private val countryCode: CountryCode,
    private val merchantId: String,
    private val appVersion: AppVersion
) : ReadOnlySharedMutable<Boolean> {

    /**
     * Reads as false when no RemoteBooleanConfig was supplied.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        remoteBooleanConfig?.getValue(merchantId, countryCode, appVersion) ?: false
}
