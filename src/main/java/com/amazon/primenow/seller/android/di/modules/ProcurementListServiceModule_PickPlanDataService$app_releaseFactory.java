/*
 * Provides the PickPlanDataService by passing a NetworkClient to ProcurementListServiceModule; the
 * client is fetched from its provider when get runs. The factory holds no state beyond the module
 * and that provider, so each get call repeats the fetch and the delegation.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListServiceModule_PickPlanDataService$app_releaseFactory implements Factory<PickPlanDataService> {
  private final ProcurementListServiceModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ProcurementListServiceModule_PickPlanDataService$app_releaseFactory(
      ProcurementListServiceModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public PickPlanDataService get() {
    return pickPlanDataService$app_release(module, networkClientProvider.get());
  }

  public static ProcurementListServiceModule_PickPlanDataService$app_releaseFactory create(
      ProcurementListServiceModule module, Provider<NetworkClient> networkClientProvider) {
    return new ProcurementListServiceModule_PickPlanDataService$app_releaseFactory(module, networkClientProvider);
  }

  public static PickPlanDataService pickPlanDataService$app_release(
      ProcurementListServiceModule instance, NetworkClient networkClient) {
    // A null service from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.pickPlanDataService$app_release(networkClient));
  }
}
