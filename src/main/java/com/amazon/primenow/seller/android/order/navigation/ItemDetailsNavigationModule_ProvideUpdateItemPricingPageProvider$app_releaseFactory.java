/*
 * Supplies an UpdateItemPricingPageProvider<FragmentNavigationPage<Object>> to Dagger. It resolves
 * an ItemDetailsComponentProvider and a TaskItem from their providers and passes both to
 * ItemDetailsNavigationModule. Dependencies are fetched only when get() runs, and the module's
 * result is null-checked before it is returned.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingPageProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory implements Factory<UpdateItemPricingPageProvider<FragmentNavigationPage<Object>>> {
  private final ItemDetailsNavigationModule module;

  private final Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider;

  /**
   * Supplies the TaskItem passed to the module as its procurementItem argument. It is asked for a
   * value again on every get().
   */
  private final Provider<TaskItem> procurementItemProvider;

  public ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory(
      ItemDetailsNavigationModule module,
      Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
      Provider<TaskItem> procurementItemProvider) {
    this.module = module;
    this.itemDetailsComponentProvider = itemDetailsComponentProvider;
    this.procurementItemProvider = procurementItemProvider;
  }

  @Override
  public UpdateItemPricingPageProvider<FragmentNavigationPage<Object>> get() {
    return provideUpdateItemPricingPageProvider$app_release(module, itemDetailsComponentProvider.get(), procurementItemProvider.get());
  }

  /**
   * Only stores the three references; no provider is queried until get() is called.
   */
  public static ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory create(
      ItemDetailsNavigationModule module,
      Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider,
      Provider<TaskItem> procurementItemProvider) {
    return new ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory(module, itemDetailsComponentProvider, procurementItemProvider);
  }

  public static UpdateItemPricingPageProvider<FragmentNavigationPage<Object>> provideUpdateItemPricingPageProvider$app_release(
      ItemDetailsNavigationModule instance, ItemDetailsComponentProvider itemDetailsComponentProvider,
      TaskItem procurementItem) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // page provider is never handed back from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateItemPricingPageProvider$app_release(itemDetailsComponentProvider, procurementItem));
  }
}
