/*
 * Builds a PendingInvoicesService for the Dagger graph. It fetches a NetworkClient from its
 * provider and passes it to HomeModule's provideSnowCentralInvoicesStatusService$app_release,
 * rejecting a null result.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.pendinginvoices.PendingInvoicesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSnowCentralInvoicesStatusService$app_releaseFactory implements Factory<PendingInvoicesService> {
  private final HomeModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public HomeModule_ProvideSnowCentralInvoicesStatusService$app_releaseFactory(HomeModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public PendingInvoicesService get() {
    // The network client is requested from its provider on every get() call, not once when the
    // factory is created.
    return provideSnowCentralInvoicesStatusService$app_release(module, networkClientProvider.get());
  }

  public static HomeModule_ProvideSnowCentralInvoicesStatusService$app_releaseFactory create(
      HomeModule module, Provider<NetworkClient> networkClientProvider) {
    return new HomeModule_ProvideSnowCentralInvoicesStatusService$app_releaseFactory(module, networkClientProvider);
  }

  /**
   * This static form skips the Provider wrapper, so code that already holds a NetworkClient can
   * build the service directly. A null from the module method still fails fast with a
   * NullPointerException.
   */
  public static PendingInvoicesService provideSnowCentralInvoicesStatusService$app_release(
      HomeModule instance, NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowCentralInvoicesStatusService$app_release(networkClient));
  }
}
