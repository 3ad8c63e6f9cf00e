/*
 * Creates an ItemDataService from a NetworkClient by calling ItemModule. get() fetches the client
 * from its provider and passes it to the static method, which rejects a null result.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.item.data.ItemDataService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemModule_ItemDataService$app_releaseFactory implements Factory<ItemDataService> {
  private final ItemModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ItemModule_ItemDataService$app_releaseFactory(ItemModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ItemDataService get() {
    // Each get() does a fresh NetworkClient lookup and a fresh module call; nothing is cached
    // here.
    return itemDataService$app_release(module, networkClientProvider.get());
  }

  public static ItemModule_ItemDataService$app_releaseFactory create(ItemModule module,
      Provider<NetworkClient> networkClientProvider) {
    // Equivalent to the public constructor; it only forwards both arguments.
    return new ItemModule_ItemDataService$app_releaseFactory(module, networkClientProvider);
  }

  public static ItemDataService itemDataService$app_release(ItemModule module,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(module.itemDataService$app_release(networkClient));
  }
}
