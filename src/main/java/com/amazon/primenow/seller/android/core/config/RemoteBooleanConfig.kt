/*
 * Turns stored remote configuration data into one on/off answer for a merchant, country and app
 * version, and lets code force a local value. Storage and logging come from the RemoteConfig base
 * class. This subclass names RemoteBooleanConfigData as its data class and reads or rewrites the
 * stored record. The Type enum lists the flags read this way.
 */
package com.amazon.primenow.seller.android.core.config

import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.properties.ReadWriteProperty

class RemoteBooleanConfig(
    manager: RemoteConfigManager,
    remoteConfigType: Type,
    timer: SnowTimer,
    jsonHandler: JsonHandler,
    storage: ReadWriteProperty<Any?, RemoteBooleanConfigData?>
) : RemoteConfig<RemoteBooleanConfigData, Boolean>(manager, remoteConfigType, timer, jsonHandler, storage) {
    override val type: Class<RemoteBooleanConfigData>
        get() = RemoteBooleanConfigData::class.java

    /**
     * Resolves in strict order: no stored data gives false, then a set overrideValue wins, then an
     * app below the Android minimum gives false, then the merchant entry, then the country entry
     * keyed by the enum name, then enabled. Example: with no override, no minimum, no entry for
     * this merchant and the country mapped to true, the result is true even when enabled is false.
     */
    fun getValue(merchantId: String, countryCode: CountryCode, appVersion: AppVersion): Boolean {
        val data = storage ?: return false
        data.overrideValue?.let {
            // If override value is available, use it.
            return it
        }
        data.minimumAppVersion?.let {
            // Check if the override is applicable on this app version.
            val result = verifyAppVersion(it, appVersion)
            if (result != null) {
                return result
            }
        }
        // Use the merchant override if set, else the country override, else the default value.
        return data.merchantOverrides[merchantId]
            ?: data.countryOverrides[countryCode.name]
            ?: data.enabled
    }

    /**
     * Returns false only when the app sorts below the minimum, otherwise null, including when the
     * minimum fails to parse, so a bad minimum is logged and the caller keeps resolving.
     */
    private fun verifyAppVersion(
        minimumPermittedVersion: String,
        appVersion: AppVersion
    ): Boolean? {
        // Check if the override is applicable for the current app version.
        try {
            if (appVersion.compareTo(AppVersion(minimumPermittedVersion)) < 0) {
                return false
            }
        } catch (e: Exception) {
            log(errorResponse = ErrorResponse(message = "Failed to parse minimumPermittedVersion: ${e.message}"))
        }
        return null
    }

    /**
     * Setting copies the stored record with the new value, so null clears a forced value and keeps
     * the rest. With no record it creates one with zero refresh interval, enabled false and no
     * overrides or minimum.
     */
    var overrideValue: Boolean?
        get() = storage?.overrideValue
        set(value) {
            storage = storage?.copy(
                overrideValue = value
            ) ?: RemoteBooleanConfigData(
                0L,
                false,
                emptyMap(),
                null,
                null,
                null,
                value,
            )
        }

    enum class Type(override val id: String) : RemoteConfigType {
        RESCUE_SHOPPERS("<RESCUE_SHOPPERS_CONFIG_ARN>"),
        SHOPPER_FEEDBACK("<SHOPPER_FEEDBACK_CONFIG_ARN>"),
        SHOPPER_STATE_POLLING("<SHOPPER_STATE_POLLING_CONFIG_ARN>"),
        ACCESSORY_SCANNER_SUPPORT("<ACCESSORY_SCANNER_SUPPORT_CONFIG_ARN>"),
        PACK_FULL_QUANTITY_SHORTCUT("<PACK_FULL_QUANTITY_SHORTCUT_CONFIG_ARN>");
    }
}
