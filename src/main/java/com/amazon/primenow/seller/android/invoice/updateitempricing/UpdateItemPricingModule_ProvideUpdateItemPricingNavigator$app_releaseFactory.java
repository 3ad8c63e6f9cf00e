/*
 * Builds an UpdateItemPricingNavigator by handing a navigation stack and a back-navigation action
 * to UpdateItemPricingModule. The factory keeps the module and two providers. get() resolves the
 * stack first, then the back action, and passes both to the static provide method, which calls the
 * module and rejects a null result. create and the constructor are equivalent ways to build the
 * factory.
 */
package com.amazon.primenow.seller.android.invoice.updateitempricing;

import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigator;
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory implements Factory<UpdateItemPricingNavigator> {

    /**
     * Module whose provide method does the actual construction; this class adds only provider
     * resolution and the null check.
     */
    private final UpdateItemPricingModule module;
    private final Provider<ProcurementWorkflowNavigationStack> stackProvider;
    private final Provider<BackNavigationAction> backNavigationActionProvider;

    public UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory(UpdateItemPricingModule module,
                                                                                        Provider<ProcurementWorkflowNavigationStack> stackProvider,
                                                                                        Provider<BackNavigationAction> backNavigationActionProvider) {
        this.module = module;
        this.stackProvider = stackProvider;
        this.backNavigationActionProvider = backNavigationActionProvider;
    }

    @Override
    public UpdateItemPricingNavigator get() {
        // Each get() call asks both providers again, so nothing is cached in this factory.
        return provideUpdateItemPricingNavigator$app_release(module, stackProvider.get(), backNavigationActionProvider.get());
    }

    public static UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory create(
            UpdateItemPricingModule module,
            Provider<ProcurementWorkflowNavigationStack> stackProvider,
            Provider<BackNavigationAction> backNavigationActionProvider) {
        return new UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory(module, stackProvider, backNavigationActionProvider);
    }

    public static UpdateItemPricingNavigator provideUpdateItemPricingNavigator$app_release(
            UpdateItemPricingModule instance, ProcurementWorkflowNavigationStack stack, BackNavigationAction backNavigationAction) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null navigator never reaches a caller.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateItemPricingNavigator$app_release(stack, backNavigationAction));
    }
}
