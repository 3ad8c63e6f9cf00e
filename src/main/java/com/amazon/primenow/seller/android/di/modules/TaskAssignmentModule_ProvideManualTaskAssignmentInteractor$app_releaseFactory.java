/*
 * Builds a ManualTaskAssignmentInteractable from four dependencies: the manual assignment service,
 * a LogRecorder, the observable ShopperAvailability holder, and a read-only holder of the current
 * Shopper. get() resolves the four providers left to right and passes them, with
 * TaskAssignmentModule, to the static helper. The helper delegates to the module and rejects null.
 * The interactor type produced here is the input that the sign-out callback factory in this
 * package uses to build a SignOutCallback.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.assignment.ManualTaskAssignmentService;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAssignmentModule_ProvideManualTaskAssignmentInteractor$app_releaseFactory implements Factory<ManualTaskAssignmentInteractable> {
  private final TaskAssignmentModule module;

  private final Provider<ManualTaskAssignmentService> manualTaskAssignmentServiceProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  /**
   * The same holder type that the automatic assignment and task search interactor factories take;
   * it is passed on as a holder, not as a value.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  /**
   * Read-only holder of the current Shopper; this factory only passes it through and never writes
   * to it.
   */
  private final Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider;

  public TaskAssignmentModule_ProvideManualTaskAssignmentInteractor$app_releaseFactory(
      TaskAssignmentModule module,
      Provider<ManualTaskAssignmentService> manualTaskAssignmentServiceProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider) {
    this.module = module;
    this.manualTaskAssignmentServiceProvider = manualTaskAssignmentServiceProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.currentShopperProvider = currentShopperProvider;
  }

  @Override
  public ManualTaskAssignmentInteractable get() {
    // Four provider lookups happen on every call, in parameter order, and nothing is cached
    // between calls.
    return provideManualTaskAssignmentInteractor$app_release(module, manualTaskAssignmentServiceProvider.get(), logRecorderProvider.get(), shopperAvailabilityProvider.get(), currentShopperProvider.get());
  }

  public static TaskAssignmentModule_ProvideManualTaskAssignmentInteractor$app_releaseFactory create(
      TaskAssignmentModule module,
      Provider<ManualTaskAssignmentService> manualTaskAssignmentServiceProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider) {
    // Stores the providers only; no dependency is built here.
    return new TaskAssignmentModule_ProvideManualTaskAssignmentInteractor$app_releaseFactory(module, manualTaskAssignmentServiceProvider, logRecorderProvider, shopperAvailabilityProvider, currentShopperProvider);
  }

  public static ManualTaskAssignmentInteractable provideManualTaskAssignmentInteractor$app_release(
      TaskAssignmentModule instance,
      ManualTaskAssignmentService manualTaskAssignmentService, LogRecorder logRecorder,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability,
      ReadOnlySharedMutable<Shopper> currentShopper) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideManualTaskAssignmentInteractor$app_release(manualTaskAssignmentService, logRecorder, shopperAvailability, currentShopper));
  }
}
