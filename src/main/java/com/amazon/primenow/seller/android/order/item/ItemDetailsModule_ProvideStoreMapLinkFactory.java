/*
 * Supplies the StoreMapLink for a task item by passing the current TaskItem and Marketplace from
 * their providers to ItemDetailsModule.provideStoreMapLink. Unlike the other provide methods in
 * these factories, it returns the module's value without a not-null check.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailsModule_ProvideStoreMapLinkFactory implements Factory<StoreMapLink> {
  private final ItemDetailsModule module;

  /**
   * Decides, at each get, which task item the link is built for.
   */
  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public ItemDetailsModule_ProvideStoreMapLinkFactory(ItemDetailsModule module,
      Provider<TaskItem> procurementItemProvider, Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.procurementItemProvider = procurementItemProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public StoreMapLink get() {
    // Both providers are asked on every get, task item first and then marketplace; the factory
    // stores no link between calls.
    return provideStoreMapLink(module, procurementItemProvider.get(), marketplaceProvider.get());
  }

  public static ItemDetailsModule_ProvideStoreMapLinkFactory create(ItemDetailsModule module,
      Provider<TaskItem> procurementItemProvider, Provider<Marketplace> marketplaceProvider) {
    return new ItemDetailsModule_ProvideStoreMapLinkFactory(module, procurementItemProvider, marketplaceProvider);
  }

  // The store map link may be null, so it is returned without a null check.
  public static StoreMapLink provideStoreMapLink(ItemDetailsModule instance,
      TaskItem procurementItem, Marketplace marketplace) {
    return instance.provideStoreMapLink(procurementItem, marketplace);
  }
}
