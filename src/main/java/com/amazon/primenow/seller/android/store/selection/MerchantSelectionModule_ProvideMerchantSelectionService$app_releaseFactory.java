/*
 * Produces a MerchantSelectionService by passing a NetworkClient and a Marketplace to a
 * MerchantSelectionModule. get pulls both values from their providers each time and routes them
 * through the static provide method, which throws if the module returns null.
 */
package com.amazon.primenow.seller.android.store.selection;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantselection.MerchantSelectionService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantSelectionModule_ProvideMerchantSelectionService$app_releaseFactory implements Factory<MerchantSelectionService> {
  private final MerchantSelectionModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public MerchantSelectionModule_ProvideMerchantSelectionService$app_releaseFactory(
      MerchantSelectionModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public MerchantSelectionService get() {
    // The network client is read before the marketplace. Neither is cached, so repeated get calls
    // reflect whatever each provider returns at that point.
    return provideMerchantSelectionService$app_release(module, networkClientProvider.get(), marketplaceProvider.get());
  }

  public static MerchantSelectionModule_ProvideMerchantSelectionService$app_releaseFactory create(
      MerchantSelectionModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    return new MerchantSelectionModule_ProvideMerchantSelectionService$app_releaseFactory(module, networkClientProvider, marketplaceProvider);
  }

  /**
   * This callable form takes already resolved values. checkNotNullFromProvides turns a null module
   * result into a NullPointerException, so callers of this method never receive null.
   */
  public static MerchantSelectionService provideMerchantSelectionService$app_release(
      MerchantSelectionModule instance, NetworkClient networkClient, Marketplace marketplace) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantSelectionService$app_release(networkClient, marketplace));
  }
}
