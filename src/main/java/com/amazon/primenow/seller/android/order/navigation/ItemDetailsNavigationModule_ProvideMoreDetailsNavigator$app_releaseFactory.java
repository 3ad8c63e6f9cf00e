/*
 * Supplies a MoreDetailsNavigator by passing the procurement workflow navigation stack and a
 * MoreDetailsPageProvider for fragment pages to ItemDetailsNavigationModule. Each get() resolves
 * both providers and forwards the values through the static helper, which turns a null result into
 * an exception.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsPageProvider;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory implements Factory<MoreDetailsNavigator> {
    private final ItemDetailsNavigationModule module;

    private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

    /**
     * Yields the page provider that the module pairs with the navigation stack; only its provider
     * is stored, so the page provider is obtained again on every get().
     */
    private final Provider<MoreDetailsPageProvider<FragmentNavigationPage<Object>>> moreDetailsPageProvider;

    public ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory(
            ItemDetailsNavigationModule module, Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<MoreDetailsPageProvider<FragmentNavigationPage<Object>>> moreDetailsPageProvider) {
        this.module = module;
        this.navigationStackProvider = navigationStackProvider;
        this.moreDetailsPageProvider = moreDetailsPageProvider;
    }

    @Override
    public MoreDetailsNavigator get() {
        // Stack first, page provider second, matching the module method's parameter order; no
        // result is kept between calls.
        return provideMoreDetailsNavigator$app_release(module, navigationStackProvider.get(), moreDetailsPageProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
            Provider<MoreDetailsPageProvider<FragmentNavigationPage<Object>>> moreDetailsPageProvider) {
        // Stores the providers without resolving them.
        return new ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory(module, navigationStackProvider, moreDetailsPageProvider);
    }

    public static MoreDetailsNavigator provideMoreDetailsNavigator$app_release(ItemDetailsNavigationModule instance,
            ProcurementWorkflowNavigationStack navigationStack,
            MoreDetailsPageProvider<FragmentNavigationPage<Object>> moreDetailsPageProvider) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMoreDetailsNavigator$app_release(navigationStack, moreDetailsPageProvider));
    }
}
