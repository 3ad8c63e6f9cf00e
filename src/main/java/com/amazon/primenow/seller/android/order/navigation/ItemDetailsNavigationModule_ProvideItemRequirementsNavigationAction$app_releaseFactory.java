/*
 * Supplies the ItemRequirementsNavigationAction by forwarding seven dependencies to
 * ItemDetailsNavigationModule. They are the procurement workflow navigation stack, the item
 * details page provider, the pricing-update navigation action, the current TaskItem, the session
 * configuration, a writable shared Boolean for bulk weight instructions and a read-only shared
 * Boolean for each-quantity input. Each get() resolves all seven providers and passes the results,
 * in that order, to the module through the static helper, which rejects a null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationAction;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory implements Factory<ItemRequirementsNavigationAction> {
    private final ItemDetailsNavigationModule module;

    private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

    private final Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider;

    /**
     * Resolving this yields an UpdateItemPricingNavigationAction object, which the module receives
     * as a ready-made action alongside the item details page provider.
     */
    private final Provider<UpdateItemPricingNavigationAction> updateItemPricingNavigationActionProvider;

    private final Provider<TaskItem> procurementItemProvider;

    private final Provider<SessionConfigProvider> sessionConfigProvider;

    /**
     * The module receives the SharedMutable holder itself rather than an unwrapped Boolean; the
     * static helper names this parameter showBulkWeightInstructionsShown.
     */
    private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

    /**
     * Only a ReadOnlySharedMutable view of the each-quantity input flag is handed on, so the
     * action gets no writable handle to it from this factory.
     */
    private final Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider;

    public ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory(
            ItemDetailsNavigationModule module, Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider,
            Provider<UpdateItemPricingNavigationAction> updateItemPricingNavigationActionProvider,
            Provider<TaskItem> procurementItemProvider, Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
            Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider) {
        this.module = module;
        this.navigationStackProvider = navigationStackProvider;
        this.itemDetailsPageProvider = itemDetailsPageProvider;
        this.updateItemPricingNavigationActionProvider = updateItemPricingNavigationActionProvider;
        this.procurementItemProvider = procurementItemProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
        this.eachQuantityInputProvider = eachQuantityInputProvider;
    }

    @Override
    public ItemRequirementsNavigationAction get() {
        // Every call resolves all seven providers, in parameter order, before the module runs; a
        // provider that throws stops construction before the module is reached, and no result is
        // stored between calls.
        return provideItemRequirementsNavigationAction$app_release(module, navigationStackProvider.get(), itemDetailsPageProvider.get(), updateItemPricingNavigationActionProvider.get(), procurementItemProvider.get(), sessionConfigProvider.get(), showBulkWeightInstructionsProvider.get(), eachQuantityInputProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider,
            Provider<UpdateItemPricingNavigationAction> updateItemPricingNavigationActionProvider,
            Provider<TaskItem> procurementItemProvider, Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
            Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider) {
        // Static entry point equivalent to the constructor; it only stores the providers and
        // resolves none of them, so dependencies are first touched on get().
        return new ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory(module, navigationStackProvider, itemDetailsPageProvider, updateItemPricingNavigationActionProvider, procurementItemProvider, sessionConfigProvider, showBulkWeightInstructionsProvider, eachQuantityInputProvider);
    }

    /**
     * Usable directly with already-resolved values, skipping the providers; it forwards every
     * argument unchanged and in the same order to the module method.
     */
    public static ItemRequirementsNavigationAction provideItemRequirementsNavigationAction$app_release(
            ItemDetailsNavigationModule instance, ProcurementWorkflowNavigationStack navigationStack,
            ItemDetailsPageProvider<FragmentNavigationPage<Object>> itemDetailsPageProvider,
            UpdateItemPricingNavigationAction updateItemPricingNavigationAction, TaskItem procurementItem,
            SessionConfigProvider sessionConfigProvider,
            SharedMutable<Boolean> showBulkWeightInstructionsShown,
            ReadOnlySharedMutable<Boolean> eachQuantityInput) {
        // A null from the module becomes a NullPointerException here, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideItemRequirementsNavigationAction$app_release(navigationStack, itemDetailsPageProvider, updateItemPricingNavigationAction, procurementItem, sessionConfigProvider, showBulkWeightInstructionsShown, eachQuantityInput));
    }
}
