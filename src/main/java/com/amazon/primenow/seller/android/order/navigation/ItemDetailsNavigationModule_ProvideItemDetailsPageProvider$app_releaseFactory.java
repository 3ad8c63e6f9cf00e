/*
 * Supplies an ItemDetailsPageProvider<FragmentNavigationPage<Object>> built by the module from an
 * ItemDetailsComponentProvider and a TaskItem. This is the page provider type the item details
 * navigator factory in this package consumes. Both values are fetched when get runs and passed to
 * the static method, which calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory implements Factory<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> {
  private final ItemDetailsNavigationModule module;

  /**
   * Holds a Provider of an ItemDetailsComponentProvider, so get unwraps one level and the module
   * receives the ItemDetailsComponentProvider itself.
   */
  private final Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider;

  /**
   * The TaskItem comes from a provider, so the page provider is built for whichever item that
   * provider supplies at the moment get runs.
   */
  private final Provider<TaskItem> procurementItemProvider;

  public ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory(
      ItemDetailsNavigationModule module,
      Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
      Provider<TaskItem> procurementItemProvider) {
    this.module = module;
    this.itemDetailsComponentProvider = itemDetailsComponentProvider;
    this.procurementItemProvider = procurementItemProvider;
  }

  @Override
  public ItemDetailsPageProvider<FragmentNavigationPage<Object>> get() {
    // Each call fetches both values again and calls the module again. Nothing is kept between
    // calls.
    return provideItemDetailsPageProvider$app_release(module, itemDetailsComponentProvider.get(), procurementItemProvider.get());
  }

  public static ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory create(
      ItemDetailsNavigationModule module,
      Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
      Provider<TaskItem> procurementItemProvider) {
    return new ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory(module, itemDetailsComponentProvider, procurementItemProvider);
  }

  public static ItemDetailsPageProvider<FragmentNavigationPage<Object>> provideItemDetailsPageProvider$app_release(
      ItemDetailsNavigationModule module,
      ItemDetailsComponentProvider itemDetailsComponentProvider, TaskItem procurementItem) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never see a null page provider.
    return Preconditions.checkNotNullFromProvides(module.provideItemDetailsPageProvider$app_release(itemDetailsComponentProvider, procurementItem));
  }
}
