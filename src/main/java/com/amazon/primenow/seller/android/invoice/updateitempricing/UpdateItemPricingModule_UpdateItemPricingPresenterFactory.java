/*
 * Supplies the UpdateItemPricingPresenter by resolving six dependencies and passing them, in a
 * fixed order, to UpdateItemPricingModule.updateItemPricingPresenter. The dependencies are the
 * fulfillment item identity, an item interactor, the task aggregate holder, the session
 * configuration, the pricing navigator and a shared observable slot holding a TaskItem paired with
 * a TaskItemAction. get() resolves each provider in declaration order and delegates to the static
 * method, which calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.invoice.updateitempricing;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class UpdateItemPricingModule_UpdateItemPricingPresenterFactory
        implements Factory<UpdateItemPricingPresenter> {

    private final UpdateItemPricingModule module;
    /**
     * Each provider field below is read once per get(); none of the resolved values is stored by
     * this factory.
     */
    private final Provider<FulfillmentItemIdentity> fulfillmentItemIdentityProvider;
    private final Provider<ItemInteractable> itemInteractorProvider;
    private final Provider<TaskAggregateHolder> aggregateHolderProvider;
    /**
     * Despite the name, this field is a Provider wrapping a SessionConfigProvider; get() unwraps
     * it once and the presenter receives the SessionConfigProvider itself.
     */
    private final Provider<SessionConfigProvider> sessionConfigProvider;
    private final Provider<UpdateItemPricingNavigator> navigatorProvider;
    /**
     * The presenter is given the ObservableSharedMutable container, not the Pair it currently
     * holds.
     */
    private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

    public UpdateItemPricingModule_UpdateItemPricingPresenterFactory(
            UpdateItemPricingModule module,
            Provider<FulfillmentItemIdentity> fulfillmentItemIdentityProvider,
            Provider<ItemInteractable> itemInteractorProvider,
            Provider<TaskAggregateHolder> aggregateHolderProvider,
            Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<UpdateItemPricingNavigator> navigatorProvider,
            Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
        this.module = module;
        this.fulfillmentItemIdentityProvider = fulfillmentItemIdentityProvider;
        this.itemInteractorProvider = itemInteractorProvider;
        this.aggregateHolderProvider = aggregateHolderProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.lastItemWithActionProvider = lastItemWithActionProvider;
    }

    @Override
    public UpdateItemPricingPresenter get() {
        // Providers are resolved left to right, so if, say, the aggregate holder provider throws,
        // the session config, navigator and last-item providers are never asked.
        return updateItemPricingPresenter(
                module,
                fulfillmentItemIdentityProvider.get(),
                itemInteractorProvider.get(),
                aggregateHolderProvider.get(),
                sessionConfigProvider.get(),
                navigatorProvider.get(),
                lastItemWithActionProvider.get());
    }

    /**
     * Same result as calling the constructor; no dependency is resolved until get() is called.
     */
    public static UpdateItemPricingModule_UpdateItemPricingPresenterFactory create(
            UpdateItemPricingModule module,
            Provider<FulfillmentItemIdentity> fulfillmentItemIdentityProvider,
            Provider<ItemInteractable> itemInteractorProvider,
            Provider<TaskAggregateHolder> aggregateHolderProvider,
            Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<UpdateItemPricingNavigator> navigatorProvider,
            Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
        return new UpdateItemPricingModule_UpdateItemPricingPresenterFactory(
                module,
                fulfillmentItemIdentityProvider,
                itemInteractorProvider,
                aggregateHolderProvider,
                sessionConfigProvider,
                navigatorProvider,
                lastItemWithActionProvider);
    }

    /**
     * Can be called directly with dependencies already resolved; every argument is forwarded
     * positionally, so the order must match the module method's parameters.
     */
    public static UpdateItemPricingPresenter updateItemPricingPresenter(
            UpdateItemPricingModule instance,
            FulfillmentItemIdentity fulfillmentItemIdentity,
            ItemInteractable itemInteractor,
            TaskAggregateHolder taskAggregateHolder,
            SessionConfigProvider sessionConfigProvider,
            UpdateItemPricingNavigator updateItemPricingNavigator,
            ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
        // A null return from the module raises a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(
                instance.updateItemPricingPresenter(
                        fulfillmentItemIdentity,
                        itemInteractor,
                        taskAggregateHolder,
                        sessionConfigProvider,
                        updateItemPricingNavigator,
                        lastItemWithAction));
    }
}
