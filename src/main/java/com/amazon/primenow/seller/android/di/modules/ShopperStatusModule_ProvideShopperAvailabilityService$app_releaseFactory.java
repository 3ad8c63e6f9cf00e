/*
 * Supplies the ShopperAvailabilityService by resolving a NetworkClient and handing it to
 * ShopperStatusModule's provideShopperAvailabilityService$app_release. The result passes a null
 * check before it is returned.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.shopperavailability.ShopperAvailabilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideShopperAvailabilityService$app_releaseFactory implements Factory<ShopperAvailabilityService> {
  private final ShopperStatusModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ShopperStatusModule_ProvideShopperAvailabilityService$app_releaseFactory(
      ShopperStatusModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ShopperAvailabilityService get() {
    // One NetworkClient lookup per get(); this factory keeps no service instance between calls.
    return provideShopperAvailabilityService$app_release(module, networkClientProvider.get());
  }

  public static ShopperStatusModule_ProvideShopperAvailabilityService$app_releaseFactory create(
      ShopperStatusModule module, Provider<NetworkClient> networkClientProvider) {
    return new ShopperStatusModule_ProvideShopperAvailabilityService$app_releaseFactory(module, networkClientProvider);
  }

  public static ShopperAvailabilityService provideShopperAvailabilityService$app_release(
      ShopperStatusModule instance, NetworkClient networkClient) {
    // A null from the module becomes a NullPointerException here, so the interactor factory that
    // takes this service never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperAvailabilityService$app_release(networkClient));
  }
}
