/*
 * Supplies a ScanToBagNavigationAction by handing the procurement workflow navigation stack and a
 * ScanToBagPageProvider for fragment pages to ItemDetailsNavigationModule. Each get() resolves
 * both providers and forwards the values through the static helper, which throws instead of
 * returning null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagPageProvider;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory implements Factory<ScanToBagNavigationAction> {
    private final ItemDetailsNavigationModule module;

    private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

    /**
     * This page provider field is just named pageProvider; it yields the ScanToBagPageProvider
     * that the module pairs with the stack.
     */
    private final Provider<ScanToBagPageProvider<FragmentNavigationPage<Object>>> pageProvider;

    public ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory(
            ItemDetailsNavigationModule module,
            Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<ScanToBagPageProvider<FragmentNavigationPage<Object>>> pageProvider) {
        this.module = module;
        this.navigationStackProvider = navigationStackProvider;
        this.pageProvider = pageProvider;
    }

    @Override
    public ScanToBagNavigationAction get() {
        // Both providers are queried on every call, stack first, and a new module call follows;
        // this factory keeps no earlier result.
        return provideScanToBagNavigationAction$app_release(module, navigationStackProvider.get(), pageProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<ScanToBagPageProvider<FragmentNavigationPage<Object>>> pageProvider) {
        // Only stores the providers; nothing is resolved until get().
        return new ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory(module, navigationStackProvider, pageProvider);
    }

    public static ScanToBagNavigationAction provideScanToBagNavigationAction$app_release(
            ItemDetailsNavigationModule instance, ProcurementWorkflowNavigationStack navigationStack,
            ScanToBagPageProvider<FragmentNavigationPage<Object>> pageProvider) {
        // checkNotNullFromProvides throws a NullPointerException if the module gives back null.
        return Preconditions.checkNotNullFromProvides(instance.provideScanToBagNavigationAction$app_release(navigationStack, pageProvider));
    }
}
