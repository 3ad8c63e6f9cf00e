/*
 * Supplies the ProductService by giving ProductServiceModule a NetworkClient drawn from
 * clientProvider. create and the constructor only keep the module and the provider, and get
 * resolves the client and forwards to the static method. That method, also callable with a client
 * directly, wraps the module call in a null check.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductServiceModule_ProvideProductService$app_releaseFactory implements Factory<ProductService> {
  private final ProductServiceModule module;

  private final Provider<NetworkClient> clientProvider;

  public ProductServiceModule_ProvideProductService$app_releaseFactory(ProductServiceModule module,
      Provider<NetworkClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService$app_release(module, clientProvider.get());
  }

  public static ProductServiceModule_ProvideProductService$app_releaseFactory create(
      ProductServiceModule module, Provider<NetworkClient> clientProvider) {
    return new ProductServiceModule_ProvideProductService$app_releaseFactory(module, clientProvider);
  }

  public static ProductService provideProductService$app_release(ProductServiceModule instance,
      NetworkClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // product service.
    return Preconditions.checkNotNullFromProvides(instance.provideProductService$app_release(client));
  }
}
