/*
 * Supplies the CelebrationInteractable binding by asking a CelebrationModule to build it from a
 * CelebrationService. get fetches the service from its provider and forwards both values to the
 * static provideCelebrationInteractor$app_release. That method calls the module and refuses a null
 * result.
 */
package com.amazon.primenow.seller.android.celebration;

import com.amazon.primenow.seller.android.core.celebration.CelebrationService;
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory implements Factory<CelebrationInteractable> {
  private final CelebrationModule module;

  private final Provider<CelebrationService> serviceProvider;

  public CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory(
      CelebrationModule module, Provider<CelebrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CelebrationInteractable get() {
    // A service is fetched on every call, and the module method runs again each time.
    return provideCelebrationInteractor$app_release(module, serviceProvider.get());
  }

  public static CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory create(
      CelebrationModule module, Provider<CelebrationService> serviceProvider) {
    return new CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory(module, serviceProvider);
  }

  public static CelebrationInteractable provideCelebrationInteractor$app_release(
      CelebrationModule instance, CelebrationService service) {
    // If the module returns null, a NullPointerException is thrown here rather than a null
    // interactor reaching the presenter's dependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationInteractor$app_release(service));
  }
}
