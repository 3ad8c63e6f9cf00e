/*
 * Builds a MerchantConfigService on request by pulling a NetworkClient, a Marketplace and a
 * JsonHandler from their providers and handing them to MerchantConfigModule, which does the
 * construction. The static create method and the constructor only store the module and the three
 * providers, so no dependency is fetched until get runs. get delegates to the static provide
 * method, which callers already holding the three instances can also use.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantConfigModule_ProvideMerchantConfigService$app_releaseFactory implements Factory<MerchantConfigService> {
  private final MerchantConfigModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  public MerchantConfigModule_ProvideMerchantConfigService$app_releaseFactory(
      MerchantConfigModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider, Provider<JsonHandler> jsonHandlerProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public MerchantConfigService get() {
    // Java evaluates arguments left to right, so the network client is obtained before the
    // marketplace and the JSON handler, and each get call asks every provider again.
    return provideMerchantConfigService$app_release(module, networkClientProvider.get(), marketplaceProvider.get(), jsonHandlerProvider.get());
  }

  public static MerchantConfigModule_ProvideMerchantConfigService$app_releaseFactory create(
      MerchantConfigModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider, Provider<JsonHandler> jsonHandlerProvider) {
    return new MerchantConfigModule_ProvideMerchantConfigService$app_releaseFactory(module, networkClientProvider, marketplaceProvider, jsonHandlerProvider);
  }

  public static MerchantConfigService provideMerchantConfigService$app_release(
      MerchantConfigModule instance, NetworkClient networkClient, Marketplace marketplace,
      JsonHandler jsonHandler) {
    // checkNotNullFromProvides throws a NullPointerException instead of passing a null service on
    // to whoever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantConfigService$app_release(networkClient, marketplace, jsonHandler));
  }
}
