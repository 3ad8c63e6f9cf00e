/*
 * Supplies Dagger with the presenter for the procurement list summaries host screen. It builds the
 * presenter from the task search and automatic assignment interactors, the task aggregate and
 * session config providers, and shared shopper state, all of which other bindings must provide.
 * The provider is use-case scoped, so every injection point inside one use-case component gets the
 * same presenter instance.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

/**
 * This module has no constructor arguments, so Dagger can create it without the component builder
 * being given an instance. Apart from a fresh delegate, everything the presenter takes comes from
 * the graph.
 */
@Module
class ProcurementListSummariesHostModule {

    /**
     * Scoped to the use case, so one presenter is shared within it, each built with its own new
     * PresenterDelegate. Shopper availability is passed writable, but the current
     * shopper is read-only.
     */
    @Provides
    @UseCaseScope
    internal fun provideProcurementListSummariesHostPresenter(
        tasksSearchInteractor: TasksSearchInteractable,
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        shopperAvailability: SharedMutable<ShopperAvailability>,
        taskAggregateProvider: TaskAggregateProvider,
        sessionConfigProvider: SessionConfigProvider,
        currentShopper: ReadOnlySharedMutable<Shopper>
    ): ProcurementListSummariesHostPresenter =
            ProcurementListSummariesHostPresenter(
                presenter = PresenterDelegate(),
                tasksSearchInteractor = tasksSearchInteractor,
                automaticTaskAssignmentInteractor = automaticTaskAssignmentInteractor,
                taskAggregateProvider = taskAggregateProvider,
                sessionConfigProvider = sessionConfigProvider,
                shopperAvailability = shopperAvailability,
                currentShopper = currentShopper
            )
}
