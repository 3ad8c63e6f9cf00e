/*
 * Wires the manual and automatic task assignment interactors, each built from a service that talks
 * through the NetworkClient, plus the LogRecorder and the observable shopper availability. Dagger
 * resolves a service provider first and passes its result to the matching interactor provider.
 * Within one StoreScope component both are cached, so every consumer of an interactor shares one
 * instance. The manual interactor is also added to the multibound SignOutCallback set.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.assignment.AutomaticTaskAssignmentService
import com.amazon.primenow.seller.android.core.assignment.ManualTaskAssignmentService
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractor
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractor
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.data.assignment.SnowCentralAutomaticTaskAssignmentService
import com.amazon.primenow.seller.android.data.assignment.SnowCentralManualTaskAssignmentService
import com.amazon.primenow.seller.android.di.scopes.StoreScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TaskAssignmentModule {
    /**
     * Unlike the automatic interactor, this one also receives the read-only current shopper
     * alongside the shared availability.
     */
    @StoreScope
    @Provides
    internal fun provideManualTaskAssignmentInteractor(
        manualTaskAssignmentService: ManualTaskAssignmentService,
        logRecorder: LogRecorder,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        currentShopper: ReadOnlySharedMutable<Shopper>
    ): ManualTaskAssignmentInteractable = ManualTaskAssignmentInteractor(
        manualTaskAssignmentService,
        logRecorder,
        shopperAvailability,
        currentShopper
    )

    /**
     * Unscoped, but it returns the StoreScope interactor itself, so the set holds that cached
     * object rather than a new one. Without this binding the manual interactor would not be among
     * the sign-out callbacks.
     */
    @Provides
    @IntoSet
    internal fun provideManualTaskAssignmentInteractorSignOutCallback(interactor: ManualTaskAssignmentInteractable): SignOutCallback =
        interactor

    /**
     * Binds the service interface to the SnowCentral implementation; changing the returned class
     * here changes what the manual interactor calls.
     */
    @StoreScope
    @Provides
    internal fun provideManualTaskAssignmentService(
        networkClient: NetworkClient
    ): ManualTaskAssignmentService = SnowCentralManualTaskAssignmentService(networkClient)

    /**
     * Takes no current shopper and adds nothing to the SignOutCallback set, unlike the manual
     * interactor.
     */
    @StoreScope
    @Provides
    internal fun provideAutomaticTaskAssignmentInteractor(
        automaticTaskAssignmentService: AutomaticTaskAssignmentService,
        logRecorder: LogRecorder,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>
    ): AutomaticTaskAssignmentInteractable = AutomaticTaskAssignmentInteractor(
        automaticTaskAssignmentService,
        logRecorder,
        shopperAvailability
    )

    /**
     * Binds the automatic service interface to its SnowCentral implementation over the same
     * NetworkClient.
     */
    @StoreScope
    @Provides
    internal fun provideAutomaticTaskAssignmentService(
        networkClient: NetworkClient
    ): AutomaticTaskAssignmentService = SnowCentralAutomaticTaskAssignmentService(networkClient)
}
