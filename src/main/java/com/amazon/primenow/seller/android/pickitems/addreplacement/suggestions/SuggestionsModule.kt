/*
 * A Dagger module that wires the suggestions presenter and its navigator for a use-case scope.
 * Both providers are scoped, so each use-case scope holds one presenter and one navigator. The
 * navigator built by the second provider is injected into the first provider as a parameter. The
 * task aggregate, session config, interactor, requested item condition, product list and shared
 * last-item-with-action value all come from the surrounding graph.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.SuggestionsNavigator
import com.amazon.primenow.seller.android.core.item.navigation.SuggestionsNavigatorImpl
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import dagger.Module
import dagger.Provides

@Module
class SuggestionsModule {

    @Provides
    @UseCaseScope
    fun providesSuggestionsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        interactor: ItemInteractable,
        requestedItemCondition: RequestedItemCondition,
        products: List<Product>,
        navigator: SuggestionsNavigator,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>
    ): SuggestionsPresenter {
        // The constructor's argument order differs from this method's parameter order: products
        // comes before requestedItemCondition, and interactor follows them. Each presenter built
        // here gets a new PresenterDelegate.
        return SuggestionsPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            products,
            requestedItemCondition,
            interactor,
            navigator,
            lastItemWithAction,
        )
    }

    @Provides
    @UseCaseScope
    fun provideSuggestionsNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        itemNotFoundNavigationAction: ItemNotFoundNavigationAction
    ): SuggestionsNavigator {
        // The implementation receives the workflow navigation stack and the item-not-found action.
        return SuggestionsNavigatorImpl(navigationStack, itemNotFoundNavigationAction)
    }
}
