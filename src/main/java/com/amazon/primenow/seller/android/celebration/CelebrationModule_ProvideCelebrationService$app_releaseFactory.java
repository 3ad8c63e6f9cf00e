/*
 * Supplies the CelebrationService binding from a NetworkClient. get fetches the client and passes
 * it, with the stored CelebrationModule, to the static provideCelebrationService$app_release. That
 * method has the module build the service and fails if it returns null.
 */
package com.amazon.primenow.seller.android.celebration;

import com.amazon.primenow.seller.android.core.celebration.CelebrationService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CelebrationModule_ProvideCelebrationService$app_releaseFactory implements Factory<CelebrationService> {
  private final CelebrationModule module;

  private final Provider<NetworkClient> clientProvider;

  public CelebrationModule_ProvideCelebrationService$app_releaseFactory(CelebrationModule module,
      Provider<NetworkClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CelebrationService get() {
    // The client is looked up again on every call, and the module creates the service from that
    // client each time.
    return provideCelebrationService$app_release(module, clientProvider.get());
  }

  public static CelebrationModule_ProvideCelebrationService$app_releaseFactory create(
      CelebrationModule module, Provider<NetworkClient> clientProvider) {
    return new CelebrationModule_ProvideCelebrationService$app_releaseFactory(module, clientProvider);
  }

  public static CelebrationService provideCelebrationService$app_release(
      CelebrationModule instance, NetworkClient client) {
    // The null check throws a NullPointerException if the module returns null, so dependents never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationService$app_release(client));
  }
}
