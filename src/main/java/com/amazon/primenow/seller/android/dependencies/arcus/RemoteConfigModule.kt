/*
 * Dagger providers that build the app's remote-config consumers: an app version manager, one
 * boolean config per RemoteBooleanConfig.Type, and a feature gating config. Each is wired to the
 * shared RemoteConfigManager, a PersistedSnowTimer and an OptionalSharedJsonStorage cache. All
 * three open the same private SharedPreferences file, so the timers and cached payloads of every
 * config live side by side and are told apart only by their name and key strings. Each provider is
 * a singleton, so these objects are built once per component.
 */
package com.amazon.primenow.seller.android.dependencies.arcus

import android.app.Application
import android.content.Context
import com.amazon.primenow.seller.android.common.OptionalSharedJsonStorage
import com.amazon.primenow.seller.android.core.common.MainThreadExecutor
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfigData
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigData
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigsImpl
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionConfig
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.config.version.AppVersionManagerImpl
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.utils.timer.PersistedSnowTimer
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * SharedPreferences file shared by all remote-config timers and caches; renaming it leaves
 * previously persisted timers and cached configs behind in the old file.
 */
private const val remoteConfigPrefsName = "arcus"

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    internal fun provideAppVersionManager(
        mainThreadExecutor: MainThreadExecutor,
        @Named("betaUserEnabled") betaUserEnabled: SharedMutable<Boolean>,
        jsonHandler: JsonHandler,
        manager: RemoteConfigManager,
        application: Application,
        currentAppVersion: AppVersion
    ): AppVersionManager {
        val sharedPreferences = application.getSharedPreferences(remoteConfigPrefsName, Context.MODE_PRIVATE)

        // The timer name and the storage key below differ ("AppVersionCheck" and "AppVersion") but
        // share one preferences file, so both must stay distinct from the other names used in this
        // module.
        val timer = PersistedSnowTimer("AppVersionCheck", sharedPreferences)

        val type = AppVersionConfig::class.java
        val key = "AppVersion"

        // Nullable because nothing is cached until a config has been stored; values are kept as
        // JSON of AppVersionConfig under the key.
        val localStorage: SharedMutable<AppVersionConfig?> =
            OptionalSharedJsonStorage<AppVersionConfig>(jsonHandler, sharedPreferences, key, type)

        return AppVersionManagerImpl(mainThreadExecutor, currentAppVersion, betaUserEnabled, jsonHandler, timer, manager, localStorage)
    }

    @Provides
    @Singleton
    fun provideRemoteConfigs(
        manager: RemoteConfigManager,
        jsonHandler: JsonHandler,
        application: Application
    ): Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> {
        val sharedPreferences = application.getSharedPreferences(remoteConfigPrefsName, Context.MODE_PRIVATE)

        // Builds one entry for every enum constant, so adding a Type adds a config here with no
        // other change. The constant's name is used as both the timer name and the storage key,
        // for example a constant FOO gets timer "FOO" and key "FOO". Renaming a constant therefore
        // abandons its persisted data, and no constant may share a name with the other keys in
        // this file.
        return RemoteBooleanConfig.Type.values().map { type ->
            val name = type.name
            val timer = PersistedSnowTimer(name, sharedPreferences)

            val clazz = RemoteBooleanConfigData::class.java
            val key = name

            val localStorage: SharedMutable<RemoteBooleanConfigData?> =
                OptionalSharedJsonStorage<RemoteBooleanConfigData>(jsonHandler, sharedPreferences, key, clazz)

            // Keys come from distinct enum constants, so toMap drops no entries.
            type to RemoteBooleanConfig(manager, type, timer, jsonHandler, localStorage)
        }.toMap()
    }

    @Provides
    @Singleton
    fun provideFeatureGatingRemoteConfigs(
        manager: RemoteConfigManager,
        jsonHandler: JsonHandler,
        application: Application
    ): FeatureGatingConfigs {
        val sharedPreferences = application.getSharedPreferences(remoteConfigPrefsName, Context.MODE_PRIVATE)
        // Like the boolean configs, the same string names both the timer and the cached payload.
        val timer = PersistedSnowTimer("FeatureGating", sharedPreferences)
        val type = FeatureGatingConfigData::class.java
        val key = "FeatureGating"

        val localStorage: SharedMutable<FeatureGatingConfigData?> =
            OptionalSharedJsonStorage<FeatureGatingConfigData>(jsonHandler, sharedPreferences, key, type)

        return FeatureGatingConfigsImpl(jsonHandler, timer, localStorage, manager)
    }
}
