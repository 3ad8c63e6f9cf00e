/*
 * Supplies the enter-quantity presenter and navigator, one of each per use-case-scoped component.
 * Before building the presenter, the provider writes the fulfillment item external id onto the
 * injected item interactor. It also unpacks the three WeightQuantityEnabled flags into separate
 * arguments and gives the presenter a new PresenterDelegate. The navigator wraps the procurement
 * navigation stack together with the pricing-update and scan-to-bag actions.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.EnterQuantityNavigator
import com.amazon.primenow.seller.android.core.item.navigation.EnterQuantityNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationAction
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class EnterQuantityModule {

    @UseCaseScope
    @Provides
    internal fun provideEnterQuantityPresenter(
        aggregateHolder: TaskAggregateHolder,
        itemInteractor: ItemInteractable,
        jsonHandler: JsonHandler,
        sessionConfigProvider: SessionConfigProvider,
        @Named("fulfillmentItemExternalId") fulfillmentItemExternalId: String?,
        weightQuantityEnabled: WeightQuantityEnabled,
        navigator: EnterQuantityNavigator,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean> ,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>
    ): EnterQuantityPresenter {
        // This assignment mutates the injected interactor even when the id is null, and it is the
        // only way the id reaches the presenter.
        itemInteractor.fulfillmentItemExternalId = fulfillmentItemExternalId
        // Arguments are positional, so the three flags must stay in the order weight, quantity,
        // removeItems to match the constructor.
        return EnterQuantityPresenter(
            PresenterDelegate(), aggregateHolder, itemInteractor, jsonHandler, sessionConfigProvider,
            weightQuantityEnabled.weightEnabled, weightQuantityEnabled.quantityEnabled, weightQuantityEnabled.removeItems,
            navigator, scanToBagEnabled, lastItemWithAction
        )
    }

    /**
     * Use-case scope means every injection within one component, including the presenter above,
     * shares this navigator.
     */
    @UseCaseScope
    @Provides
    internal fun providerEnterQuantityNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        updateItemPricingNavigationAction: UpdateItemPricingNavigationAction,
        scanToBagNavigationAction: ScanToBagNavigationAction
    ): EnterQuantityNavigator = EnterQuantityNavigatorImpl(navigationStack, updateItemPricingNavigationAction, scanToBagNavigationAction)
}
