/*
 * Builds the shopper availability graph for one StoreScope. One in-memory observable
 * ShopperAvailability is seeded from the stored ShopperStatus and handed to the availability
 * interactor, ShopperInteractor, the work-profile presenter and the demo-mode lifecycle callback,
 * so a value written by one of them is the value the others read. Active shopper modes are kept as
 * JSON in shared preferences, with the session config's modes as the default. The availability
 * interactor also joins the unqualified Set<SignOutCallback>, and ShopperInteractor wraps it
 * together with the status service and the shared stores.
 */
package com.amazon.primenow.seller.android.di.modules

import android.content.SharedPreferences
import com.amazon.primenow.seller.android.application.lifecycle.DemoModeLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback
import com.amazon.primenow.seller.android.common.SharedJsonStorage
import com.amazon.primenow.seller.android.common.SharedPrefsStorage
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractor
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractor
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.profile.SelectWorkProfilePresenter
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.ShopperAvailabilityService
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperModeStore
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.shopperavailability.SnowCentralShopperAvailabilityService
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import kotlinx.coroutines.MainScope

/**
 * Module for [ShopperAvailabilityService] and related shopper dependencies -- [ShopperAvailabilityInteractor],
 * [SelectWorkProfilePresenter] and [ShopperInteractor].
 */

@Module
class ShopperStatusModule {

    @Provides
    @StoreScope
    internal fun provideActiveShopperModes(jsonHandler: JsonHandler, sharedPrefs: SharedPreferences, sessionConfigProvider: SessionConfigProvider): SharedMutable<ShopperModeStore> {
        // The session config's modes are only the default handed to the storage. Once something
        // has been stored under "ActiveShopperModes", that stored value is what the storage holds.
        val defaultShopperModes = ShopperModeStore(sessionConfigProvider.sessionConfig.shopperModes)
        return SharedJsonStorage(jsonHandler, sharedPrefs, "ActiveShopperModes", ShopperModeStore::class.java, defaultShopperModes)
    }

    @Provides
    @StoreScope
    internal fun provideShopperAvailabilityInteractor(
        service: ShopperAvailabilityService,
        logRecorder: LogRecorder,
        sessionConfigProvider: SessionConfigProvider,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        shopperModeStore: SharedMutable<ShopperModeStore>,
        currentShopper: ReadOnlySharedMutable<Shopper>,
        clock: Clock
    ): ShopperAvailabilityInteractable {
        // The interactor gets both the configured mode list from the session config and the store
        // of active modes, so it can compare what is configured with what is active.
        val interactor = ShopperAvailabilityInteractor(
            service,
            logRecorder,
            sessionConfigProvider.sessionConfig.shopperModes,
            shopperAvailability,
            shopperModeStore,
            currentShopper,
            clock
        )
        return interactor
    }

    @Provides
    @IntoSet
    internal fun provideShopperAvailabilityInteractableSignOutCallback(interactor: ShopperAvailabilityInteractable): SignOutCallback {
        // The interactable is store-scoped, so the set holds the same instance that other classes
        // receive. It therefore takes part in sign-out through its SignOutCallback side.
        return interactor
    }

    @Provides
    @StoreScope
    internal fun provideShopperAvailabilityService(
        networkClient: NetworkClient
    ): ShopperAvailabilityService {
        // This provider is store-scoped, so every consumer in the scope shares one service
        // instance and its network client.
        return SnowCentralShopperAvailabilityService(networkClient)
    }

    @Provides
    @IntoSet
    internal fun provideDemoModeLifecycleCallback(shopperAvailability: ObservableSharedMutable<ShopperAvailability>): LifecycleCallback {
        // This provider is unscoped, so each build of the LifecycleCallback set creates a new
        // callback. Every callback still wraps the same store-scoped availability.
        return DemoModeLifecycleCallback(shopperAvailability)
    }

    @Provides
    @StoreScope
    internal fun provideObservableShopperAvailabilitySharedMutable(shopperStatusSharedMutable: SharedMutable<ShopperStatus>): ObservableSharedMutable<ShopperAvailability> {
        // The delegated property reads the shared status each time it is accessed. It is read only
        // once below, so the availability starts as a snapshot taken when it is created.
        val shopperStatus by shopperStatusSharedMutable

        // When the stored status has no shopper value, availability starts as UNKNOWN with an
        // empty set. For example, a missing status entry gives ShopperAvailability(UNKNOWN, {}).
        return SharedMutableMemory(shopperStatus.shopper ?: ShopperAvailability(ShopperState.UNKNOWN, setOf()))
    }

    @Provides
    internal fun provideShopperAvailabilitySharedMutable(shopperAvailability: ObservableSharedMutable<ShopperAvailability>): SharedMutable<ShopperAvailability> {
        return shopperAvailability
    }

    @Provides
    @StoreScope
    internal fun provideShopperInteractable(
        shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
        logRecorder: LogRecorder,
        @Named("overrideInventoryWalkUpdateQuantity") overrideInventoryWalkUpdateQuantity: SharedMutable<Boolean?>,
        shopperStatusService: ShopperStatusService,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        shopperModeStore: SharedMutable<ShopperModeStore>,
        shopperStatus: SharedMutable<ShopperStatus>
    ): ShopperInteractable {
        // MainScope() makes a coroutine scope that runs on the main dispatcher. Because this
        // provider is store-scoped, it creates only one such scope per store scope, and nothing
        // here cancels it.
        return ShopperInteractor(
            shopperAvailabilityInteractor,
            shopperStatusService,
            logRecorder,
            overrideInventoryWalkUpdateQuantity,
            shopperAvailability,
            shopperModeStore,
            shopperStatus,
            MainScope()
        )
    }

    @Provides
    @StoreScope
    internal fun provideSelectWorkProfilePresenter(
        interactor: ShopperAvailabilityInteractable,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        @Named("displaySignOutOnSelectWorkProfile") displaySignOutOnSelectWorkProfile: SharedMutable<Boolean>,
        sessionConfigProvider: SessionConfigProvider,
        @Named("rescueShoppers") rescueShoppers: ReadOnlySharedMutable<Boolean>
    ): SelectWorkProfilePresenter {
        // Each presenter gets its own new PresenterDelegate. The interactor and the availability
        // it receives are the shared store-scoped instances.
        return SelectWorkProfilePresenter(
            PresenterDelegate(),
            interactor,
            shopperAvailability,
            displaySignOutOnSelectWorkProfile,
            sessionConfigProvider,
            rescueShoppers
        )
    }

    @Provides
    @StoreScope
    @Named("displaySignOutOnSelectWorkProfile")
    internal fun provideDisplaySignOut(
        sharedPrefs: SharedPreferences
    ): SharedMutable<Boolean> {
        // When the "DisplaySignOutSelectingWorkProfile" key has never been written, the value
        // reads as true, so the sign-out option shows by default.
        return SharedPrefsStorage(
            sharedPrefs,
            "DisplaySignOutSelectingWorkProfile",
            true
        )
    }
}
