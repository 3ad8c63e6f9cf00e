/*
 * Builds an ItemDataProvider by pulling an ItemDataStore, an ItemDataService and a
 * SessionConfigProvider from their providers and handing all three to the ItemModule method that
 * makes it. get() resolves the dependencies and delegates to the static
 * itemDataProvider$app_release. Callers that already hold the three instances can use that static
 * method directly. A null result from the module is turned into an exception.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.item.data.ItemDataService;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataStore;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemModule_ItemDataProvider$app_releaseFactory implements Factory<ItemDataProvider> {
  private final ItemModule module;

  private final Provider<ItemDataStore> storeProvider;

  private final Provider<ItemDataService> serviceProvider;

  /**
   * Supplies the SessionConfigProvider instance itself, which is the third argument to the module
   * method.
   */
  private final Provider<SessionConfigProvider> providerProvider;

  public ItemModule_ItemDataProvider$app_releaseFactory(ItemModule module,
      Provider<ItemDataStore> storeProvider, Provider<ItemDataService> serviceProvider,
      Provider<SessionConfigProvider> providerProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public ItemDataProvider get() {
    // Holds no instance of its own. Each call asks all three providers again, in the order store,
    // service, session config, and then calls the module again, so repeated calls yield whatever
    // the module returns each time.
    return itemDataProvider$app_release(module, storeProvider.get(), serviceProvider.get(), providerProvider.get());
  }

  public static ItemModule_ItemDataProvider$app_releaseFactory create(ItemModule module,
      Provider<ItemDataStore> storeProvider, Provider<ItemDataService> serviceProvider,
      Provider<SessionConfigProvider> providerProvider) {
    return new ItemModule_ItemDataProvider$app_releaseFactory(module, storeProvider, serviceProvider, providerProvider);
  }

  public static ItemDataProvider itemDataProvider$app_release(ItemModule module,
      ItemDataStore store, ItemDataService service, SessionConfigProvider provider) {
    return Preconditions.checkNotNullFromProvides(module.itemDataProvider$app_release(store, service, provider));
  }
}
