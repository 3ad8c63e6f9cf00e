/*
 * Supplies a ScanToBagPageProvider for fragment navigation pages from ItemDetailsNavigationModule,
 * using an ItemDetailsComponentProvider and the current TaskItem. Each get() looks both up and
 * passes them through the static helper, which rejects a null module result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagPageProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory implements Factory<ScanToBagPageProvider<FragmentNavigationPage<Object>>

        > {
    private final ItemDetailsNavigationModule module;

    /**
     * Yields the ItemDetailsComponentProvider that is passed first to the module method.
     */
    private final Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider;

    private final Provider<TaskItem> procurementItemProvider;

    public ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory(
            ItemDetailsNavigationModule module,
            Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
            Provider<TaskItem> procurementItemProvider) {
        this.module = module;
        this.itemDetailsComponentProvider = itemDetailsComponentProvider;
        this.procurementItemProvider = procurementItemProvider;
    }

    @Override
    public ScanToBagPageProvider<FragmentNavigationPage<Object>> get() {
        // Component provider before TaskItem, as the module method expects; every call repeats
        // both lookups and the module call.
        return provideScanToBagPageProvider$app_release(module, itemDetailsComponentProvider.get(), procurementItemProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
            Provider<TaskItem> procurementItemProvider) {
        // Stores the providers unresolved, exactly as the constructor does.
        return new ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory(module, itemDetailsComponentProvider, procurementItemProvider);
    }

    public static ScanToBagPageProvider<FragmentNavigationPage<Object>> provideScanToBagPageProvider$app_release(
            ItemDetailsNavigationModule instance, ItemDetailsComponentProvider itemDetailsComponentProvider,
            TaskItem procurementItem) {
        // A null from the module becomes a NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideScanToBagPageProvider$app_release(itemDetailsComponentProvider, procurementItem));
    }
}
