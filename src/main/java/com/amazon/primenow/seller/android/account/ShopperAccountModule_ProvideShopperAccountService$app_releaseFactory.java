/*
 * Supplies a ShopperAccountService by reading a NetworkClient and a Marketplace from providers and
 * passing them to ShopperAccountModule. Nothing is cached here: each get() reads both providers
 * and calls the module again. The static method does the same for callers that already hold the
 * client and marketplace, and it rejects a null result.
 */
package com.amazon.primenow.seller.android.account;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperAccountModule_ProvideShopperAccountService$app_releaseFactory
    implements Factory<ShopperAccountService> {
  private final ShopperAccountModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public ShopperAccountModule_ProvideShopperAccountService$app_releaseFactory(
      ShopperAccountModule module,
      Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public ShopperAccountService get() {
    // Reads the network client before the marketplace, freshly on every call.
    return provideShopperAccountService$app_release(
        module, networkClientProvider.get(), marketplaceProvider.get());
  }

  public static ShopperAccountModule_ProvideShopperAccountService$app_releaseFactory create(
      ShopperAccountModule module,
      Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    return new ShopperAccountModule_ProvideShopperAccountService$app_releaseFactory(
        module, networkClientProvider, marketplaceProvider);
  }

  /**
   * Wraps the module call so that a null service fails at once with a NullPointerException instead
   * of surfacing later in a presenter.
   */
  public static ShopperAccountService provideShopperAccountService$app_release(
      ShopperAccountModule module, NetworkClient client, Marketplace marketplace) {
    return Preconditions.checkNotNullFromProvides(
        module.provideShopperAccountService$app_release(client, marketplace));
  }
}
