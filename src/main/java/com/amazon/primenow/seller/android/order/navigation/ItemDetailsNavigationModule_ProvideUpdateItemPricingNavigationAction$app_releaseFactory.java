/*
 * Supplies an UpdateItemPricingNavigationAction by handing the procurement workflow navigation
 * stack and an UpdateItemPricingPageProvider for fragment pages to ItemDetailsNavigationModule.
 * The factory stores the module and both providers. Each get() resolves the providers and forwards
 * their values through the static helper, which rejects a null result. The item requirements
 * factory in this package takes a provider of this same type as an input.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingPageProvider;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory implements Factory<UpdateItemPricingNavigationAction> {
    private final ItemDetailsNavigationModule module;

    private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

    /**
     * Yields the pricing page provider that the module pairs with the stack; it is held as a
     * provider, so it is looked up on every get().
     */
    private final Provider<UpdateItemPricingPageProvider<FragmentNavigationPage<Object>>> updateItemPricingPageProvider;

    public ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory(
            ItemDetailsNavigationModule module,
            Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<UpdateItemPricingPageProvider<FragmentNavigationPage<Object>>> updateItemPricingPageProvider) {
        this.module = module;
        this.navigationStackProvider = navigationStackProvider;
        this.updateItemPricingPageProvider = updateItemPricingPageProvider;
    }

    @Override
    public UpdateItemPricingNavigationAction get() {
        // Stack first, page provider second; the factory keeps no result, so each call returns
        // whatever the module builds from newly resolved inputs.
        return provideUpdateItemPricingNavigationAction$app_release(module, navigationStackProvider.get(), updateItemPricingPageProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<UpdateItemPricingPageProvider<FragmentNavigationPage<Object>>> updateItemPricingPageProvider) {
        // Stores the providers without resolving them.
        return new ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory(module, navigationStackProvider, updateItemPricingPageProvider);
    }

    public static UpdateItemPricingNavigationAction provideUpdateItemPricingNavigationAction$app_release(
            ItemDetailsNavigationModule instance, ProcurementWorkflowNavigationStack navigationStack,
            UpdateItemPricingPageProvider<FragmentNavigationPage<Object>> updateItemPricingPageProvider) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateItemPricingNavigationAction$app_release(navigationStack, updateItemPricingPageProvider));
    }
}
