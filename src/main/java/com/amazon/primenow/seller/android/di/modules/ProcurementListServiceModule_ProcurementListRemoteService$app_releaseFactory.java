/*
 * Hands ProcurementListServiceModule a NetworkClient and returns the ProcurementListRemoteService
 * it builds from it. The client comes from the stored provider only when get is called; create and
 * the constructor do nothing beyond saving the module and the provider. The static method is the
 * one place the module is called, shared by get and by callers that pass a client themselves.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListServiceModule_ProcurementListRemoteService$app_releaseFactory implements Factory<ProcurementListRemoteService> {
  private final ProcurementListServiceModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ProcurementListServiceModule_ProcurementListRemoteService$app_releaseFactory(
      ProcurementListServiceModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ProcurementListRemoteService get() {
    return procurementListRemoteService$app_release(module, networkClientProvider.get());
  }

  public static ProcurementListServiceModule_ProcurementListRemoteService$app_releaseFactory create(
      ProcurementListServiceModule module, Provider<NetworkClient> networkClientProvider) {
    return new ProcurementListServiceModule_ProcurementListRemoteService$app_releaseFactory(module, networkClientProvider);
  }

  public static ProcurementListRemoteService procurementListRemoteService$app_release(
      ProcurementListServiceModule instance, NetworkClient networkClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.procurementListRemoteService$app_release(networkClient));
  }
}
