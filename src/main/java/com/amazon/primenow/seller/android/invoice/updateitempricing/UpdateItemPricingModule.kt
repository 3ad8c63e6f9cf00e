/*
 * Supplies the pricing presenter and its navigator for the use-case scope, so each component
 * instance shares one of each. The presenter provider first points the item interactor at the
 * fulfillment item bound in the component builder, then builds the presenter with a new view
 * delegate and the shared session, aggregate and last-action state. The navigator provider wraps
 * the procurement workflow stack and the back action.
 */
package com.amazon.primenow.seller.android.invoice.updateitempricing

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigator
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigatorImpl
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import dagger.Module
import dagger.Provides

import kotlin.Pair

@Module
class UpdateItemPricingModule {
    @UseCaseScope
    @Provides
    fun updateItemPricingPresenter(
        fulfillmentItemIdentity: FulfillmentItemIdentity,
        itemInteractor: ItemInteractable,
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        navigator: UpdateItemPricingNavigator,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    ): UpdateItemPricingPresenter {
        // Each presenter gets its own delegate, which holds the view attached through it.
        val presenterDelegate = PresenterDelegate<UpdateItemPricingContract.View>()
        // This mutates the injected interactor before the presenter is built, so the presenter
        // starts out with the external id of this screen's item already set.
        itemInteractor.fulfillmentItemExternalId = fulfillmentItemIdentity.fulfillmentItemExternalId
        return UpdateItemPricingPresenter(
            presenterDelegate,
            itemInteractor,
            aggregateHolder,
            sessionConfigProvider,
            navigator,
            lastItemWithAction
        )
    }
    
    @UseCaseScope
    @Provides
    internal fun provideUpdateItemPricingNavigator(
        stack: ProcurementWorkflowNavigationStack,
        backNavigationAction: BackNavigationAction
    ): UpdateItemPricingNavigator {
        // Creates the concrete navigator from the workflow stack and the back navigation action.
        return UpdateItemPricingNavigatorImpl(stack, backNavigationAction)
    }
}
