/*
 * Supplies the CelebrationPresenter by combining two other bindings through a CelebrationModule.
 * get pulls a CelebrationNavigator and a CelebrationInteractable from their providers and hands
 * both to the static provideCelebrationPresenter$app_release. That method calls the module and
 * rejects null. The navigator and interactor providers can themselves be the navigator and
 * interactor factories in this package, so one presenter request can cascade into service and
 * network-client lookups.
 */
package com.amazon.primenow.seller.android.celebration;

import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigator;
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory implements Factory<CelebrationPresenter> {
  private final CelebrationModule module;

  private final Provider<CelebrationNavigator> celebrationNavigatorProvider;

  private final Provider<CelebrationInteractable> celebrationInteractorProvider;

  public CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory(
      CelebrationModule module, Provider<CelebrationNavigator> celebrationNavigatorProvider,
      Provider<CelebrationInteractable> celebrationInteractorProvider) {
    this.module = module;
    this.celebrationNavigatorProvider = celebrationNavigatorProvider;
    this.celebrationInteractorProvider = celebrationInteractorProvider;
  }

  @Override
  public CelebrationPresenter get() {
    // Arguments are evaluated left to right, so the navigator is requested before the interactor.
    // A failure while getting the navigator means the interactor is never requested.
    return provideCelebrationPresenter$app_release(module, celebrationNavigatorProvider.get(), celebrationInteractorProvider.get());
  }

  public static CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory create(
      CelebrationModule module, Provider<CelebrationNavigator> celebrationNavigatorProvider,
      Provider<CelebrationInteractable> celebrationInteractorProvider) {
    return new CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory(module, celebrationNavigatorProvider, celebrationInteractorProvider);
  }

  public static CelebrationPresenter provideCelebrationPresenter$app_release(
      CelebrationModule instance, CelebrationNavigator celebrationNavigator,
      CelebrationInteractable celebrationInteractor) {
    // A null presenter from the module causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationPresenter$app_release(celebrationNavigator, celebrationInteractor));
  }
}
