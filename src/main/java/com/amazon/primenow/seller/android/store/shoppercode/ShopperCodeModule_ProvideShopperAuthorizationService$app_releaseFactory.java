/*
 * Supplies ShopperAuthorizationService instances to Dagger. It takes a NetworkClient from its
 * provider and passes it to ShopperCodeModule's provide method. The instance get() and the static
 * helper share one path, so every caller gets the same null check.
 */
package com.amazon.primenow.seller.android.store.shoppercode;

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperCodeModule_ProvideShopperAuthorizationService$app_releaseFactory implements Factory<ShopperAuthorizationService> {
  private final ShopperCodeModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ShopperCodeModule_ProvideShopperAuthorizationService$app_releaseFactory(
      ShopperCodeModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ShopperAuthorizationService get() {
    // A NetworkClient is fetched from the provider on every get(), before the module is asked for
    // the service.
    return provideShopperAuthorizationService$app_release(module, networkClientProvider.get());
  }

  public static ShopperCodeModule_ProvideShopperAuthorizationService$app_releaseFactory create(
      ShopperCodeModule module, Provider<NetworkClient> networkClientProvider) {
    return new ShopperCodeModule_ProvideShopperAuthorizationService$app_releaseFactory(module, networkClientProvider);
  }

  public static ShopperAuthorizationService provideShopperAuthorizationService$app_release(
      ShopperCodeModule instance, NetworkClient networkClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperAuthorizationService$app_release(networkClient));
  }
}
