/*
 * Supplies a ScanToBagUndirectedNavigator by combining a ScanContainerNavigator with an
 * ItemRequirementsNavigationAction in ItemDetailsNavigationModule. Unlike the page-provider
 * factories in this package, it takes no TaskItem or navigation stack directly; both inputs are
 * already navigation objects. Each get() resolves them and forwards them through the static
 * helper, which rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory implements Factory<ScanToBagUndirectedNavigator> {
    private final ItemDetailsNavigationModule module;

    private final
    Provider<ScanContainerNavigator> scanContainerNavigatorProvider;

    /**
     * Resolving this yields an ItemRequirementsNavigationAction object, which the module receives
     * as the navigator's second input.
     */
    private final
    Provider<ItemRequirementsNavigationAction> itemRequirementsNavigationActionProvider;

    public ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory(
            ItemDetailsNavigationModule module,
            Provider<ScanContainerNavigator> scanContainerNavigatorProvider,
            Provider<ItemRequirementsNavigationAction> itemRequirementsNavigationActionProvider) {
        this.module = module;
        this.scanContainerNavigatorProvider = scanContainerNavigatorProvider;
        this.itemRequirementsNavigationActionProvider = itemRequirementsNavigationActionProvider;
    }

    @Override
    public ScanToBagUndirectedNavigator get() {
        // The scan container navigator is resolved first, then the requirements action; both
        // lookups and the module call repeat on every get().
        return provideScanToBagUndirectedNavigator$app_release(module, scanContainerNavigatorProvider.get(), itemRequirementsNavigationActionProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ScanContainerNavigator> scanContainerNavigatorProvider,
            Provider<ItemRequirementsNavigationAction> itemRequirementsNavigationActionProvider) {
        return new ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory(module, scanContainerNavigatorProvider, itemRequirementsNavigationActionProvider);
    }

    public static ScanToBagUndirectedNavigator provideScanToBagUndirectedNavigator$app_release(ItemDetailsNavigationModule instance,
            ScanContainerNavigator scanContainerNavigator,
            ItemRequirementsNavigationAction itemRequirementsNavigationAction) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideScanToBagUndirectedNavigator$app_release(scanContainerNavigator, itemRequirementsNavigationAction));
    }
}
