/*
 * Supplies a ShopperStatusService. get() takes a NetworkClient from its provider and passes it to
 * the SetupModule method of the same name, failing if the result is null. Each get() call resolves
 * the client again and calls the module again, because this factory keeps no instance of its own.
 */
package com.amazon.primenow.seller.android.home.pendingnotification;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProviderSnowCentralShopperStatusService$app_releaseFactory implements Factory<ShopperStatusService> {
  private final SetupModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public SetupModule_ProviderSnowCentralShopperStatusService$app_releaseFactory(
      SetupModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ShopperStatusService get() {
    // The client is fetched here rather than in the constructor, so a network client is only
    // needed once a service is actually requested.
    return providerSnowCentralShopperStatusService$app_release(module, networkClientProvider.get());
  }

  public static SetupModule_ProviderSnowCentralShopperStatusService$app_releaseFactory create(
      SetupModule module, Provider<NetworkClient> networkClientProvider) {
    return new SetupModule_ProviderSnowCentralShopperStatusService$app_releaseFactory(module, networkClientProvider);
  }

  public static ShopperStatusService providerSnowCentralShopperStatusService$app_release(
      SetupModule instance, NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.providerSnowCentralShopperStatusService$app_release(networkClient));
  }
}
