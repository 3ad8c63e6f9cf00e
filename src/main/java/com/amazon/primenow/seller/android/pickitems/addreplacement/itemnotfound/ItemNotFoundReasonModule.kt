/*
 * This Dagger module builds the presenter and the navigator for the item-not-found reason screen.
 * Both are scoped to ProcurementItemScope, so Dagger keeps one instance of each per component of
 * that scope. The presenter's navigator parameter is filled by the navigator provider in this
 * module.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundReasonNavigator
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundReasonNavigatorImpl
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import dagger.Module
import dagger.Provides

import kotlin.Pair

@Module
class ItemNotFoundReasonModule {

    /**
     * Each new scope gets a new PresenterDelegate. The presenter receives only the marketplace's
     * country, not the whole Marketplace. lastItemWithAction is a shared observable that holds a
     * task item paired with an action.
     */
    @Provides
    @ProcurementItemScope
    fun provideItemNotFoundReasonPresenter(aggregateHolder: TaskAggregateHolder,
                                           sessionConfigProvider: SessionConfigProvider,
                                           itemInteractor: ItemInteractable,
                                           marketplace: Marketplace,
                                           navigator: ItemNotFoundReasonNavigator,
                                           substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
                                           lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>
    ): ItemNotFoundReasonPresenter = ItemNotFoundReasonPresenter(PresenterDelegate(), aggregateHolder, sessionConfigProvider, itemInteractor, marketplace.country, navigator, substitutionPreferenceInteractor, lastItemWithAction)

    /**
     * Joins the workflow navigation stack and the item-not-found navigation action in the concrete
     * navigator. The presenter provider above receives this instance through the
     * ItemNotFoundReasonNavigator type.
     */
    @ProcurementItemScope
    @Provides
    fun provideItemNotFoundReasonNavigator(navigationStack: ProcurementWorkflowNavigationStack,
                                           itemNotFoundNavigationAction: ItemNotFoundNavigationAction): ItemNotFoundReasonNavigator =
            ItemNotFoundReasonNavigatorImpl(navigationStack, itemNotFoundNavigationAction)

}
