/*
 * Assembles an AutomaticTaskAssignmentInteractable from three inputs: the automatic assignment
 * service, a LogRecorder, and an ObservableSharedMutable holding ShopperAvailability. get()
 * resolves the three providers in that order and passes their values, with TaskAssignmentModule,
 * to the static helper. The helper delegates to the module and rejects a null result. The
 * interactor receives the shared holder itself, the same holder type that the manual assignment
 * and task search interactor factories in this package take.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.assignment.AutomaticTaskAssignmentService;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAssignmentModule_ProvideAutomaticTaskAssignmentInteractor$app_releaseFactory implements Factory<AutomaticTaskAssignmentInteractable> {
  private final TaskAssignmentModule module;

  private final Provider<AutomaticTaskAssignmentService> automaticTaskAssignmentServiceProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  /**
   * Supplies the holder object, not a ShopperAvailability value read from it.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public TaskAssignmentModule_ProvideAutomaticTaskAssignmentInteractor$app_releaseFactory(
      TaskAssignmentModule module,
      Provider<AutomaticTaskAssignmentService> automaticTaskAssignmentServiceProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.automaticTaskAssignmentServiceProvider = automaticTaskAssignmentServiceProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public AutomaticTaskAssignmentInteractable get() {
    // Providers are resolved in parameter order on every call, and none of their results are
    // cached here.
    return provideAutomaticTaskAssignmentInteractor$app_release(module, automaticTaskAssignmentServiceProvider.get(), logRecorderProvider.get(), shopperAvailabilityProvider.get());
  }

  public static TaskAssignmentModule_ProvideAutomaticTaskAssignmentInteractor$app_releaseFactory create(
      TaskAssignmentModule module,
      Provider<AutomaticTaskAssignmentService> automaticTaskAssignmentServiceProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    // Only stores the providers; their values are not requested until get().
    return new TaskAssignmentModule_ProvideAutomaticTaskAssignmentInteractor$app_releaseFactory(module, automaticTaskAssignmentServiceProvider, logRecorderProvider, shopperAvailabilityProvider);
  }

  public static AutomaticTaskAssignmentInteractable provideAutomaticTaskAssignmentInteractor$app_release(
      TaskAssignmentModule instance,
      AutomaticTaskAssignmentService automaticTaskAssignmentService, LogRecorder logRecorder,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAutomaticTaskAssignmentInteractor$app_release(automaticTaskAssignmentService, logRecorder, shopperAvailability));
  }
}
