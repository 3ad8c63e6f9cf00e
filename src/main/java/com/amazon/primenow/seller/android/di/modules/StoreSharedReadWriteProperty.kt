/*
 * Supplies store-scoped Dagger bindings for feature flags and one persisted preference, each
 * exposed as a property delegate and mostly told apart by a @Named qualifier. Flags backed by
 * SessionConfigProvider are anonymous ReadOnlySharedMutable objects whose getValue reads the
 * provider's current sessionConfig on every access, so a delegate reflects whatever config the
 * provider holds at read time instead of a value captured at injection. Remote-controlled flags
 * are RemoteBooleanStoreConfig instances built from one entry of the injected remote config map
 * plus country code, merchant id and app version. The bulk-weight instruction flag lives in
 * SharedPreferences and is reset to true by a sign-out callback that this module adds to the
 * multibound set of sign-out callbacks.
 */
package com.amazon.primenow.seller.android.di.modules

import android.content.SharedPreferences
import com.amazon.primenow.seller.android.common.SharedPrefsStorage
import com.amazon.primenow.seller.android.core.authorization.BaseSignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.config.RemoteBooleanStoreConfig
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import kotlin.reflect.KProperty

@Module
class StoreSharedReadWriteProperty {

    @StoreScope
    @Provides
    @Named("countBagsEnabled")
    internal fun provideCountBagsEnabled(
            sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> {
        // getValue ignores thisRef and property and returns sessionConfig.countBagsEnabled on each
        // read; nothing is cached, so if the provider's sessionConfig is replaced, the next read
        // sees the new value.
        return object : ReadOnlySharedMutable<Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return sessionConfigProvider.sessionConfig.countBagsEnabled
            }
        }
    }

    @StoreScope
    @Provides
    @Named("calibratedWeightAtPickEnabled")
    internal fun provideCalibratedWeightAtPickEnabled(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> {
        // Same live read as the countBagsEnabled delegate, returning calibratedWeightAtPickEnabled
        // from the current session config.
        return object : ReadOnlySharedMutable<Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return sessionConfigProvider.sessionConfig.calibratedWeightAtPickEnabled
            }
        }
    }

    @StoreScope
    @Provides
    @Named("eachQuantityInput")
    internal fun provideEachQuantityInput(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> {
        // Live read of eachQuantityInput; the value is taken from the session config at the moment
        // the delegated property is read.
        return object : ReadOnlySharedMutable<Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return sessionConfigProvider.sessionConfig.eachQuantityInput
            }
        }
    }

    @StoreScope
    @Provides
    @Named("itemNotFoundReasonEnabled")
    internal fun provideItemNotFoundReasonEnabled(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> {
        // Live read of itemNotFoundReasonEnabled from the current session config, not a snapshot.
        return object : ReadOnlySharedMutable<Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return sessionConfigProvider.sessionConfig.itemNotFoundReasonEnabled
            }
        }
    }

    @StoreScope
    @Provides
    @Named("showBulkWeightInstructions")
    internal fun provideShowBulkWeightInstructions(
        sharedPrefs: SharedPreferences
    ): SharedMutable<Boolean> {
        // Stored in the injected SharedPreferences under the key ShowBulkWeightInstructions, with
        // true passed as the default value; the sign-out callback below writes to this same
        // store-scoped instance.
        return SharedPrefsStorage(
            sharedPreferences = sharedPrefs,
            key = "ShowBulkWeightInstructions",
            defaultValue = true
        )
    }

    @StoreScope
    @Provides
    @IntoSet
    internal fun provideShowBulkWeightInstructionsSignOutCallback(
        @Named("showBulkWeightInstructions") showBulkWeightInstructionsMutable: SharedMutable<Boolean>
    ): BaseSignOutCallback {
        return object : SignOutCallback {
            override val priority = 1

            override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
                // The local delegated var routes the assignment below through the SharedMutable's
                // setValue, so the write reaches the shared instance, not just a local copy.
                var showBulkWeightInstructions by showBulkWeightInstructionsMutable
                showBulkWeightInstructions = true
                // The flag is reset before signOutContinue is called, and the reset happens
                // whatever logoutImmediately is, since this callback ignores that argument.
                continuation.signOutContinue()
            }
        }
    }

    @StoreScope
    @Provides
    @Named("rescueShoppers")
    internal fun provideRescueShoppers(
        remoteConfigsBoolean: Map<RemoteBooleanConfig.Type, @JvmSuppressWildcards RemoteBooleanConfig>,
        countryCode: CountryCode,
        merchantId: String,
        currentAppVersion: AppVersion
    ): ReadOnlySharedMutable<Boolean> {
        // If the map has no entry for RESCUE_SHOPPERS, the lookup yields null and that null is
        // passed unchanged into RemoteBooleanStoreConfig along with country code, merchant id and
        // app version.
        return RemoteBooleanStoreConfig(
            remoteBooleanConfig = remoteConfigsBoolean[RemoteBooleanConfig.Type.RESCUE_SHOPPERS],
            countryCode = countryCode,
            merchantId = merchantId,
            appVersion = currentAppVersion
        )
    }

    @StoreScope
    @Provides
    @Named("pickupOnlyShoppers")
    internal fun providePickupOnlyShoppers(
            sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> {
        // Live read of pickupOnlyProfileEnabled; the qualifier name pickupOnlyShoppers differs
        // from the config field it returns.
        return object : ReadOnlySharedMutable<Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return sessionConfigProvider.sessionConfig.pickupOnlyProfileEnabled
            }
        }
    }

    @StoreScope
    @Provides
    @Named("pickingManualOnlyShoppers")
    internal fun providePickingManualOnlyShoppers(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> {
        // Live read of pickingManualOnlyProfileEnabled from the current session config on each
        // access.
        return object : ReadOnlySharedMutable<Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return sessionConfigProvider.sessionConfig.pickingManualOnlyProfileEnabled
            }
        }
    }

    @StoreScope
    @Provides
    @Named("itemLocationShopperFeedback")
    internal fun provideShopperFeedback(
        remoteConfigsBoolean: Map<RemoteBooleanConfig.Type, @JvmSuppressWildcards RemoteBooleanConfig>,
        countryCode: CountryCode,
        merchantId: String,
        currentAppVersion: AppVersion
    ): ReadOnlySharedMutable<Boolean> {
        // Built from the SHOPPER_FEEDBACK entry, although the binding is qualified as
        // itemLocationShopperFeedback; a missing entry passes null through.
        return RemoteBooleanStoreConfig(
            remoteBooleanConfig = remoteConfigsBoolean[RemoteBooleanConfig.Type.SHOPPER_FEEDBACK],
            countryCode = countryCode,
            merchantId = merchantId,
            appVersion = currentAppVersion
        )
    }

    @StoreScope
    @Provides
    @Named("shopperStatePollingEnabled")
    internal fun provideShopperStatePolling(
        remoteConfigsBoolean: Map<RemoteBooleanConfig.Type, @JvmSuppressWildcards RemoteBooleanConfig>,
        countryCode: CountryCode,
        merchantId: String,
        currentAppVersion: AppVersion
    ): ReadOnlySharedMutable<Boolean> {
        // Built from the SHOPPER_STATE_POLLING entry; a missing map entry passes null through as
        // the remote config.
        return RemoteBooleanStoreConfig(
            remoteBooleanConfig = remoteConfigsBoolean[RemoteBooleanConfig.Type.SHOPPER_STATE_POLLING],
            countryCode = countryCode,
            merchantId = merchantId,
            appVersion = currentAppVersion
        )
    }

    @StoreScope
    @Provides
    @Named("accessoryScannerSupported")
    internal fun provideAccessoryScannerSupported(
        remoteConfigsBoolean: Map<RemoteBooleanConfig.Type, @JvmSuppressWildcards RemoteBooleanConfig>,
        countryCode: CountryCode,
        merchantId: String,
        currentAppVersion: AppVersion
    ): ReadOnlySharedMutable<Boolean> {
        // Built from the ACCESSORY_SCANNER_SUPPORT entry with the same country, merchant and
        // version inputs as the other remote flags.
        return RemoteBooleanStoreConfig(
                remoteBooleanConfig = remoteConfigsBoolean[RemoteBooleanConfig.Type.ACCESSORY_SCANNER_SUPPORT],
                countryCode = countryCode,
                merchantId = merchantId,
                appVersion = currentAppVersion
        )
    }

    @StoreScope
    @Provides
    @Named("packFullQuantityShortcutEnabled")
    internal fun providePackFullQuantityShortcutEnabled(
        remoteConfigsBoolean: Map<RemoteBooleanConfig.Type, @JvmSuppressWildcards RemoteBooleanConfig>,
        countryCode: CountryCode,
        merchantId: String,
        currentAppVersion: AppVersion
    ): ReadOnlySharedMutable<Boolean> {
        // Built from the PACK_FULL_QUANTITY_SHORTCUT entry; a missing map entry passes null
        // through.
        return RemoteBooleanStoreConfig(
                remoteBooleanConfig = remoteConfigsBoolean[RemoteBooleanConfig.Type.PACK_FULL_QUANTITY_SHORTCUT],
                countryCode = countryCode,
                merchantId = merchantId,
                appVersion = currentAppVersion
        )
    }

    @StoreScope
    @Provides
    internal fun provideScanToBagMode(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<ScanToBagMode> {
        return object : ReadOnlySharedMutable<ScanToBagMode> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): ScanToBagMode {
                return sessionConfigProvider.sessionConfig.scanToBagMode
            }
        }
    }
}
