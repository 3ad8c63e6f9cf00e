/*
 * Supplies a TaskInterruptPresenter built by InterruptionPushReceiverModule from the same two
 * inputs the module uses for its push receiver presenter: an AutomaticTaskAssignmentInteractable
 * and an ObservableSharedMutable<ShopperAvailability>. get resolves the interactor and then the
 * availability holder, and passes both through the static provide method. That method calls the
 * module and throws on a null result. No presenter is kept between calls.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.dependencies.fcm.TaskInterruptPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptionPushReceiverModule_ProvideTaskInterruptPresenter$app_releaseFactory implements Factory<TaskInterruptPresenter> {
  private final InterruptionPushReceiverModule module;

  /**
   * Queried on each get before the availability Provider.
   */
  private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

  /**
   * Queried on each get after the interactor, so the presenter sees whatever holder this Provider
   * returns at that time.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public InterruptionPushReceiverModule_ProvideTaskInterruptPresenter$app_releaseFactory(
      InterruptionPushReceiverModule module,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public TaskInterruptPresenter get() {
    // Arguments run left to right; if the interactor lookup throws, the availability Provider is
    // never asked.
    return provideTaskInterruptPresenter$app_release(module, automaticTaskAssignmentInteractorProvider.get(), shopperAvailabilityProvider.get());
  }

  public static InterruptionPushReceiverModule_ProvideTaskInterruptPresenter$app_releaseFactory create(
      InterruptionPushReceiverModule module,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    // Stores the module and both Providers without resolving either.
    return new InterruptionPushReceiverModule_ProvideTaskInterruptPresenter$app_releaseFactory(module, automaticTaskAssignmentInteractorProvider, shopperAvailabilityProvider);
  }

  public static TaskInterruptPresenter provideTaskInterruptPresenter$app_release(
      InterruptionPushReceiverModule module,
      AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractable,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability) {
    // checkNotNullFromProvides makes a null presenter fail here with a NullPointerException
    // instead of at the point of use.
    return Preconditions.checkNotNullFromProvides(module.provideTaskInterruptPresenter$app_release(automaticTaskAssignmentInteractable, shopperAvailability));
  }
}
