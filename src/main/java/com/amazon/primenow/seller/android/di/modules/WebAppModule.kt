/*
 * Builds the full-screen web app presenter from the session config, salvage-order interactor, task
 * aggregate provider and marketplace.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.common.web.FullScreenWebAppPresenter
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.view.PresenterDelegate

import dagger.Module
import dagger.Provides

@Module
class WebAppModule {
    /**
     * Unscoped, so each injection site gets a new presenter.
     */
    @Provides
    fun provideFullScreenWebAppPresenter(
        sessionConfigProvider: SessionConfigProvider,
        salvageOrderInteractor: SalvageOrderInteractable,
        taskAggregateProvider: TaskAggregateProvider,
        marketplace: Marketplace,
    ): FullScreenWebAppPresenter {
        // A fresh PresenterDelegate is created here rather than injected, so no two presenters
        // share one.
        return FullScreenWebAppPresenter(
            PresenterDelegate(),
            sessionConfigProvider,
            salvageOrderInteractor,
            taskAggregateProvider,
            marketplace
        )
    }
}
