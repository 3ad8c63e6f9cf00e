/*
 * Supplies an ItemService to the dependency graph by calling the ProcurementListModule's provider
 * method with a NetworkClient taken from its Provider. Each get call fetches the NetworkClient and
 * runs the module method again, so this factory caches nothing itself.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.procurementlist.ItemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideItemService$app_releaseFactory implements Factory<ItemService> {
  private final ProcurementListModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ProcurementListModule_ProvideItemService$app_releaseFactory(ProcurementListModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ItemService get() {
    // The NetworkClient is resolved here rather than in the constructor, so it is not looked up
    // until an ItemService is first requested.
    return provideItemService$app_release(module, networkClientProvider.get());
  }

  public static ProcurementListModule_ProvideItemService$app_releaseFactory create(
      ProcurementListModule module, Provider<NetworkClient> networkClientProvider) {
    return new ProcurementListModule_ProvideItemService$app_releaseFactory(module, networkClientProvider);
  }

  public static ItemService provideItemService$app_release(ProcurementListModule instance,
      NetworkClient networkClient) {
    // checkNotNullFromProvides passes a non-null ItemService through unchanged and throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemService$app_release(networkClient));
  }
}
