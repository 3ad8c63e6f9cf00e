/*
 * Provides an OverrideConfigService that the session config module builds from a NetworkClient
 * resolved through its provider. get() fetches the client and calls the static provide method,
 * which invokes the module and throws if the service is null. Each call resolves the client again
 * and calls the module anew.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.debug.OverrideConfigService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideOverrideConfigService$app_releaseFactory implements Factory<OverrideConfigService> {
  private final SessionConfigModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public SessionConfigModule_ProvideOverrideConfigService$app_releaseFactory(
      SessionConfigModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OverrideConfigService get() {
    return provideOverrideConfigService$app_release(module, networkClientProvider.get());
  }

  public static SessionConfigModule_ProvideOverrideConfigService$app_releaseFactory create(
      SessionConfigModule module, Provider<NetworkClient> networkClientProvider) {
    return new SessionConfigModule_ProvideOverrideConfigService$app_releaseFactory(module, networkClientProvider);
  }

  public static OverrideConfigService provideOverrideConfigService$app_release(
      SessionConfigModule instance, NetworkClient networkClient) {
    // Callers can use this directly with an existing NetworkClient, skipping the provider, and the
    // null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideOverrideConfigService$app_release(networkClient));
  }
}
