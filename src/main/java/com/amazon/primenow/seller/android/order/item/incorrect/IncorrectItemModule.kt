/*
 * Dagger module for the incorrect-item use case. It first builds the navigator from the
 * procurement navigation stack and the item-not-found action. It then builds the presenter from
 * that navigator, the task aggregate holder, the session config, the requested TaskItem and the
 * scanned ProductImageItem bound by the component builder. Both are UseCaseScope, so one component
 * reuses the same presenter and navigator for the life of the screen.
 */
package com.amazon.primenow.seller.android.order.item.incorrect

import com.amazon.primenow.seller.android.core.item.navigation.IncorrectItemNavigator
import com.amazon.primenow.seller.android.core.item.navigation.IncorrectItemNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import dagger.Module
import dagger.Provides

@Module
class IncorrectItemModule {

    /**
     * The parameters come in a different order from the constructor's, so the arguments are
     * reordered here to match it.
     */
    @Provides
    @UseCaseScope
    fun provideIncorrectItemPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        procurementItem: TaskItem,
        productImageItem: ProductImageItem,
        navigator: IncorrectItemNavigator
    ): IncorrectItemPresenter =
        IncorrectItemPresenter(
            procurementItem,
            aggregateHolder,
            sessionConfigProvider,
            productImageItem,
            navigator
        )

    /**
     * This navigator backs both presenter actions: back() returns to scanning and toItemNotFound()
     * runs the item-not-found action.
     */
    @Provides
    @UseCaseScope
    fun provideIncorrectItemNavigator(
        stack: ProcurementWorkflowNavigationStack,
        itemNotFoundNavigationAction: ItemNotFoundNavigationAction
    ): IncorrectItemNavigator = IncorrectItemNavigatorImpl(stack, itemNotFoundNavigationAction)
}
