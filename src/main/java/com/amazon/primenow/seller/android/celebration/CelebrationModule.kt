/*
 * Dagger module that wires the celebration feature. The network client feeds
 * SnowCelebrationService, the service feeds CelebrationInteractor, and the presenter combines that
 * interactor with a navigator built from HomeNavigationAction. All four bindings carry
 * ProcurementListScope, so within one scoped component each is created once and shared, including
 * the presenter injected into the fragment.
 */
package com.amazon.primenow.seller.android.celebration

import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigator
import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigatorImpl
import com.amazon.primenow.seller.android.core.celebration.CelebrationService
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractor
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.celebration.SnowCelebrationService
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope

import dagger.Provides

import dagger.Module

@Module
class CelebrationModule {

    @ProcurementListScope
    @Provides
    internal fun provideCelebrationService(client: NetworkClient): CelebrationService = SnowCelebrationService(client)

    @ProcurementListScope
    @Provides
    internal fun provideCelebrationInteractor(service: CelebrationService): CelebrationInteractable = CelebrationInteractor(service)

    /**
     * Each presenter gets its own PresenterDelegate, which supplies the Presenter behaviour that
     * CelebrationPresenter delegates to.
     */
    @ProcurementListScope
    @Provides
    internal fun provideCelebrationPresenter(celebrationNavigator: CelebrationNavigator, celebrationInteractor: CelebrationInteractable): CelebrationPresenter = CelebrationPresenter(PresenterDelegate(), celebrationNavigator, celebrationInteractor)

    @ProcurementListScope
    @Provides
    internal fun provideCelebrationNavigator(homeNavigationAction: HomeNavigationAction): CelebrationNavigator = CelebrationNavigatorImpl(homeNavigationAction)
}
