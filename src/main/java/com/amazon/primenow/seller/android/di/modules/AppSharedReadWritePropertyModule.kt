/*
 * Supplies app-wide settings and session values as Dagger singletons. Most are a SharedMutable
 * tied to one key of a single private SharedPreferences file. Every persisted provider takes the
 * SharedPreferences binding from provideSharedPreferences, so all keys share one file and must
 * stay distinct. The JSON-backed providers also take a JsonHandler to turn objects into stored
 * text and back. Two values live only in memory. Network connectivity is a read-only value worked
 * out on each read instead of being stored.
 */
package com.amazon.primenow.seller.android.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import com.amazon.primenow.seller.android.common.OptionalSharedJsonStorage
import com.amazon.primenow.seller.android.common.SharedJsonStorage
import com.amazon.primenow.seller.android.common.SharedPrefsStorage
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.reflect.KProperty

@Module
class AppSharedReadWritePropertyModule {

    @Provides
    @Singleton
    internal fun provideSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Renaming the file or any key below points
        // reads at an entry that holds no saved data.
        return application.getSharedPreferences("com.amazon.primenow.seller.android", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    internal fun provideCurrentMarketplace(jsonHandler: JsonHandler, sharedPrefs: SharedPreferences): SharedMutable<Marketplace> =
        SharedJsonStorage(
            jsonHandler,
            sharedPrefs,
            "CurrentMarketplace",
            Marketplace::class.java,
            MarketplaceStore.getMarketplace(CountryCode.US, Stage.PROD)
        )

    @Provides
    @Named("betaUserEnabled")
    @Singleton
    internal fun provideBetaUserEnabled(sharedPrefs: SharedPreferences): SharedMutable<Boolean> =
        SharedPrefsStorage(sharedPrefs, "BetaUserEnabled", false)

    @Provides
    @Named("storedCookies")
    @Singleton
    internal fun provideStoredCookies(sharedPrefs: SharedPreferences): SharedMutable<Set<String>> =
        SharedPrefsStorage(sharedPrefs, "Cookies", emptySet<String>())

    /**
     * No default is passed and the type is nullable, unlike the marketplace, so an absent shopper
     * is represented as null.
     */
    @Provides
    @Singleton
    internal fun provideCurrentShopper(jsonHandler: JsonHandler, sharedPrefs: SharedPreferences): SharedMutable<Shopper?> =
        OptionalSharedJsonStorage(jsonHandler, sharedPrefs, "CurrentShopper", Shopper::class.java)

    @Provides
    @Singleton
    internal fun provideCurrentMerchantConfig(jsonHandler: JsonHandler, sharedPrefs: SharedPreferences): SharedMutable<MerchantConfig?> =
        OptionalSharedJsonStorage(jsonHandler, sharedPrefs, "CurrentMerchantConfig", MerchantConfig::class.java)

    @Provides
    @Named("jobId")
    @Singleton
    internal fun provideJobId(sharedPrefs: SharedPreferences): SharedMutable<Int> =
        SharedPrefsStorage(sharedPrefs, "JobId", 1)

    @Provides
    @Named("useMockBackend")
    @Singleton
    internal fun provideUseMockBackend(sharedPrefs: SharedPreferences): SharedMutable<Boolean> =
        SharedPrefsStorage(sharedPrefs, "UseMockBackend", false)

    @Provides
    @Named("shouldSetupShopper")
    @Singleton
    internal fun provideShouldSetupShopper(sharedPrefs: SharedPreferences): SharedMutable<Boolean> =
        SharedPrefsStorage(sharedPrefs, "ShouldSetupShopper", false)

    /**
     * Unlike the other Boolean flags here, this one defaults to true. Its key, SelectWorkProfile,
     * also differs from its qualifier name.
     */
    @Provides
    @Named("shouldSelectWorkProfile")
    @Singleton
    internal fun provideShouldSelectWorkProfile(sharedPrefs: SharedPreferences): SharedMutable<Boolean> =
        SharedPrefsStorage(sharedPrefs, "SelectWorkProfile", true)

    // Held in memory only, not persisted
    @Provides
    @Singleton
    internal fun provideAccountMigrationToken(): SharedMutable<AccountMigrationToken?> =
        SharedMutableMemory(null)

    // Held in memory only, not persisted
    @Provides
    @Singleton
    internal fun provideAccountMigrationUser(): SharedMutable<String?> =
        SharedMutableMemory(null)

    /**
     * This override and the ones that follow are nullable with a null default, so an unset
     * override can be told apart from an explicit false. Their stored keys drop the "override"
     * prefix that the qualifiers use.
     */
    @Provides
    @Named("overrideStageByTemperatureValidationEnabled")
    @Singleton
    internal fun provideOverrideStageByTemperatureValidationEnabled(
        sharedPrefs: SharedPreferences
    ): SharedMutable<Boolean?> =
        SharedPrefsStorage(sharedPrefs, "StageByTemperatureValidationEnabled", null)

    @Provides
    @Named("overrideStagingEnabled")
    @Singleton
    internal fun provideOverrideStagingEnabled(sharedPrefs: SharedPreferences): SharedMutable<Boolean?> =
        SharedPrefsStorage(sharedPrefs, "StagingEnabled", null)

    @Provides
    @Named("overrideAbandonEnabled")
    @Singleton
    internal fun provideOverrideAbandonEnabled(sharedPrefs: SharedPreferences): SharedMutable<Boolean?> =
        SharedPrefsStorage(sharedPrefs, "AbandonEnabled", null)

    @Provides
    @Named("overrideStagingBypassEnabled")
    @Singleton
    internal fun provideOverrideStagingBypassEnabled(sharedPrefs: SharedPreferences): SharedMutable<Boolean?> =
        SharedPrefsStorage(sharedPrefs, "StagingBypassEnabled", null)

    @Provides
    @Named("overrideScanToBagMode")
    @Singleton
    internal fun provideOverrideScanToBagMode(sharedPrefs: SharedPreferences): SharedMutable<ScanToBagMode?> =
        SharedPrefsStorage(sharedPrefs, "ScanToBagMode", null)

    @Provides
    @Named("overrideInventoryWalkAudit")
    @Singleton
    internal fun provideOverrideInventoryWalkAudit(sharedPrefs: SharedPreferences): SharedMutable<Boolean?> =
        SharedPrefsStorage(sharedPrefs, "InventoryWalkAuditEnabled", null)

    @Provides
    @Named("overrideInventoryWalkUpdateQuantity")
    @Singleton
    internal fun provideOverrideInventoryWalkUpdateQuantity(sharedPrefs: SharedPreferences): SharedMutable<Boolean?> =
        SharedPrefsStorage(sharedPrefs, "InventoryWalkUpdateQuantityEnabled", null)

    /**
     * These two overrides are non-null Booleans, defaulting to false and true respectively.
     */
    @Provides
    @Named("overrideDebugScannerEnabled")
    @Singleton
    internal fun provideOverrideDebugScannerEnabled(sharedPrefs: SharedPreferences): SharedMutable<Boolean> =
        SharedPrefsStorage(sharedPrefs, "DebugScannerEnabled", false)

    @Provides
    @Named("overrideCoachingEnabled")
    @Singleton
    internal fun provideOverrideCoachingEnabled(sharedPrefs: SharedPreferences): SharedMutable<Boolean> =
        SharedPrefsStorage(sharedPrefs, "CoachingEnabled", true)

    @Provides
    @Named("overrideScannerMethod")
    @Singleton
    internal fun provideOverrideScannerMethod(sharedPrefs: SharedPreferences): SharedMutable<ScannerMethod> {
        // Devices with a built-in scanner default to it, all others to the camera
        val defaultScannerMethod = when (Build.MANUFACTURER) {
            "Zebra Technologies", "Honeywell" -> ScannerMethod.INTEGRATED
            else -> ScannerMethod.CAMERA
        }

        // The key is ScanningMethod, not ScannerMethod. The default is computed once, when this
        // singleton is created. The manufacturer string must match exactly: a device reporting
        // "Zebra" instead of "Zebra Technologies" gets CAMERA.
        return SharedPrefsStorage(sharedPrefs, "ScanningMethod", defaultScannerMethod)
    }

    @Provides
    @Named("currentlyPairedAccessory")
    @Singleton
    internal fun provideCurrentlyPairedAccessory(sharedPrefs: SharedPreferences): SharedMutable<AccessoryDeviceType> =
        SharedPrefsStorage(sharedPrefs, "CurrentlyPairedAccessory", AccessoryDeviceType.NONE)

    @Provides
    @Singleton
    @Named("isNetworkConnected")
    internal fun provideIsNetworkConnected(context: Application): ReadOnlySharedMutable<Boolean> {
        // The ConnectivityManager is looked up once, at provision time, and captured by the object
        // below.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Checks the active network on every read
        return object : ReadOnlySharedMutable<Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                // activeNetworkInfo is deprecated, hence the suppression. With no active network
                // it is null, and the read yields false.
                @Suppress("DEPRECATION")
                val isConnected = manager.activeNetworkInfo?.isConnected ?: false

                return isConnected
            }
        }
    }

    /**
     * Nullable with a null default, so a missing entry reads as null rather than as some version
     * string.
     */
    @Provides
    @Named("lastVersionForcedInstall")
    @Singleton
    internal fun provideLastVersionForcedInstall(sharedPrefs: SharedPreferences): SharedMutable<String?> =
        SharedPrefsStorage(sharedPrefs, "LastVersionForcedInstall", null)

    /**
     * Defaults to Long.MAX_VALUE, which is larger than any real time value, so an unset entry
     * cannot pass for a recent one.
     */
    @Provides
    @Named("lastUserActivity")
    @Singleton
    internal fun provideLastUserActivity(sharedPrefs: SharedPreferences): SharedMutable<Long> =
        SharedPrefsStorage(sharedPrefs, "LastUserActivity", Long.MAX_VALUE)
}
