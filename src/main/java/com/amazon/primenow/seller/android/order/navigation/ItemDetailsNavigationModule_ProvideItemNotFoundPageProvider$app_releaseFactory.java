/*
 * Supplies an ItemNotFoundPageProvider for fragment navigation pages by delegating to
 * ItemDetailsNavigationModule. The factory keeps the module and two providers. Each get() pulls an
 * ItemDetailsComponentProvider and a TaskItem from those providers and hands both to the module's
 * provider method through the static helper, which rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory implements Factory<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> {
    /**
     * Module instance whose provideItemNotFoundPageProvider$app_release method builds the actual
     * result; the factory adds no logic of its own beyond the null check.
     */
    private final ItemDetailsNavigationModule module;

    private final Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider;

    private final Provider<TaskItem> procurementItemProvider;

    public ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory(
            ItemDetailsNavigationModule module,
            Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
            Provider<TaskItem> procurementItemProvider) {
        this.module = module;
        this.itemDetailsComponentProvider = itemDetailsComponentProvider;
        this.procurementItemProvider = procurementItemProvider;
    }

    @Override
    public ItemNotFoundPageProvider<FragmentNavigationPage<Object>> get() {
        // Nothing is cached here: every call queries both providers again, left to right as Java
        // evaluates arguments, and asks the module for a new result.
        return provideItemNotFoundPageProvider$app_release(module, itemDetailsComponentProvider.get(), procurementItemProvider.get());
    }

    public static ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory create(
            ItemDetailsNavigationModule module,
            Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
            Provider<TaskItem> procurementItemProvider) {
        return new ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory(module, itemDetailsComponentProvider, procurementItemProvider);
    }

    public static ItemNotFoundPageProvider<FragmentNavigationPage<Object>> provideItemNotFoundPageProvider$app_release(
            ItemDetailsNavigationModule instance, ItemDetailsComponentProvider itemDetailsComponentProvider,
            TaskItem procurementItem) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideItemNotFoundPageProvider$app_release(itemDetailsComponentProvider, procurementItem));
    }
}
