/*
 * Supplies a MoreDetailsPageProvider for fragment navigation pages from
 * ItemDetailsNavigationModule, given an ItemDetailsComponentProvider and the current TaskItem.
 * Each get() resolves both providers and sends their values through the static helper, which turns
 * a null result into an exception.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsPageProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory implements Factory<MoreDetailsPageProvider<FragmentNavigationPage<Object>>
        > {
    private final ItemDetailsNavigationModule module;

    private final Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider;

    /**
     * Gives the TaskItem that the static helper and the module receive under the name
     * procurementItem.
     */
    private final Provider<TaskItem> procurementItemProvider;

    public ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory(
            ItemDetailsNavigationModule module,
            Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
            Provider<TaskItem> procurementItemProvider) {
        this.module = module;
        this.itemDetailsComponentProvider = itemDetailsComponentProvider;
        this.procurementItemProvider = procurementItemProvider;
    }

    @Override
    public MoreDetailsPageProvider<FragmentNavigationPage<Object>> get() {
        // The component provider is resolved before the TaskItem; every call repeats both lookups
        // and the module call, with nothing cached here.
        return provideMoreDetailsPageProvider$app_release(module, itemDetailsComponentProvider.get(), procurementItemProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
            Provider<TaskItem> procurementItemProvider) {
        // Constructs the factory without touching either provider.
        return new ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory(module, itemDetailsComponentProvider, procurementItemProvider);
    }

    public static MoreDetailsPageProvider<FragmentNavigationPage<Object>> provideMoreDetailsPageProvider$app_release(
            ItemDetailsNavigationModule instance, ItemDetailsComponentProvider itemDetailsComponentProvider,
            TaskItem procurementItem) {
        // A null from the module surfaces as a NullPointerException rather than a null return.
        return Preconditions.checkNotNullFromProvides(instance.provideMoreDetailsPageProvider$app_release(itemDetailsComponentProvider, procurementItem));
    }
}
