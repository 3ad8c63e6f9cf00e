/*
 * Creates the ContainerService that ContainerServiceModule builds on top of a NetworkClient and
 * exposes it as a Dagger Factory. get fetches the client from its Provider and passes it to the
 * static provide method, which calls the module and refuses a null result by throwing.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.container.ContainerService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerServiceModule_ProvideContainerService$app_releaseFactory implements Factory<ContainerService> {
  private final ContainerServiceModule module;

  /**
   * Queried only inside get, so wiring the factory does not fetch a client.
   */
  private final Provider<NetworkClient> networkClientProvider;

  public ContainerServiceModule_ProvideContainerService$app_releaseFactory(
      ContainerServiceModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ContainerService get() {
    // No caching happens here: every call resolves the client and calls the module again.
    return provideContainerService$app_release(module, networkClientProvider.get());
  }

  public static ContainerServiceModule_ProvideContainerService$app_releaseFactory create(
      ContainerServiceModule module, Provider<NetworkClient> networkClientProvider) {
    return new ContainerServiceModule_ProvideContainerService$app_releaseFactory(module, networkClientProvider);
  }

  public static ContainerService provideContainerService$app_release(
      ContainerServiceModule module, NetworkClient networkClient) {
    // Throws a NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideContainerService$app_release(networkClient));
  }
}
