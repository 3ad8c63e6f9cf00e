/*
 * Builds an InterruptPushReceiverPresenter through InterruptionPushReceiverModule from an
 * AutomaticTaskAssignmentInteractable and an observable ShopperAvailability holder. Both come from
 * Providers stored at construction, and get resolves them in that order before calling the static
 * provide method, which asks the module for the presenter and rejects null. The same two inputs
 * also feed the module's TaskInterruptPresenter factory, so both presenters can be wired to the
 * same assignment interactor and availability state when those Providers hand out the same
 * instances.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.interrupt.InterruptPushReceiverPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptionPushReceiverModule_ProvideInterruptPushReceiverPresenter$app_releaseFactory implements Factory<InterruptPushReceiverPresenter> {
  private final InterruptionPushReceiverModule module;

  /**
   * Resolved first in get.
   */
  private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

  /**
   * The generic type ObservableSharedMutable<ShopperAvailability> must match exactly for the
   * binding to resolve; it is fetched second in get.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public InterruptionPushReceiverModule_ProvideInterruptPushReceiverPresenter$app_releaseFactory(
      InterruptionPushReceiverModule module,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public InterruptPushReceiverPresenter get() {
    // Java evaluates arguments left to right, so the interactor is fetched before the availability
    // holder, and each call builds a new presenter through the module.
    return provideInterruptPushReceiverPresenter$app_release(module, automaticTaskAssignmentInteractorProvider.get(), shopperAvailabilityProvider.get());
  }

  public static InterruptionPushReceiverModule_ProvideInterruptPushReceiverPresenter$app_releaseFactory create(
      InterruptionPushReceiverModule module,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    return new InterruptionPushReceiverModule_ProvideInterruptPushReceiverPresenter$app_releaseFactory(module, automaticTaskAssignmentInteractorProvider, shopperAvailabilityProvider);
  }

  public static InterruptPushReceiverPresenter provideInterruptPushReceiverPresenter$app_release(
      InterruptionPushReceiverModule module,
      AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractable,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideInterruptPushReceiverPresenter$app_release(automaticTaskAssignmentInteractable, shopperAvailability));
  }
}
