/*
 * Creates the ItemLocationService that ItemLocationModule builds from a NetworkClient and offers
 * it to Dagger as a Factory. get resolves the client, then the static provide method calls the
 * module and throws if the module returns null. The resulting service is what the module's
 * interactor factory takes as its input.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.item.location.ItemLocationService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemLocationModule_ProvideItemLocationService$app_releaseFactory implements Factory<ItemLocationService> {
  private final ItemLocationModule module;

  /**
   * Looked up only when get runs.
   */
  private final Provider<NetworkClient> networkClientProvider;

  public ItemLocationModule_ProvideItemLocationService$app_releaseFactory(
      ItemLocationModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ItemLocationService get() {
    // Resolves the client and calls the module on each call, without keeping the result.
    return provideItemLocationService$app_release(module, networkClientProvider.get());
  }

  public static ItemLocationModule_ProvideItemLocationService$app_releaseFactory create(
      ItemLocationModule module, Provider<NetworkClient> networkClientProvider) {
    return new ItemLocationModule_ProvideItemLocationService$app_releaseFactory(module, networkClientProvider);
  }

  public static ItemLocationService provideItemLocationService$app_release(
      ItemLocationModule module, NetworkClient networkClient) {
    // checkNotNullFromProvides ensures get never returns null, and throws instead.
    return Preconditions.checkNotNullFromProvides(module.provideItemLocationService$app_release(networkClient));
  }
}
