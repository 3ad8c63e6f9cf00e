/*
 * Builds a TasksSearchInteractable from a TasksSearchService and the observable
 * ShopperAvailability holder through TasksSearchModule. get() resolves the service first and then
 * the holder, and passes both to the static helper. The helper calls the module method, spelled
 * providesTasksSearchInteractor$app_release with "provides" unlike the service factory's
 * "provide", and rejects null. The service input is the type the TasksSearchService factory
 * returns.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.tasks.TasksSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TasksSearchModule_ProvidesTasksSearchInteractor$app_releaseFactory implements Factory<TasksSearchInteractable> {
  private final TasksSearchModule module;

  private final Provider<TasksSearchService> tasksSearchServiceProvider;

  /**
   * Passes the holder object on, not a value read from it; it is the same holder type the task
   * assignment interactor factories take.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public TasksSearchModule_ProvidesTasksSearchInteractor$app_releaseFactory(
      TasksSearchModule module, Provider<TasksSearchService> tasksSearchServiceProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.tasksSearchServiceProvider = tasksSearchServiceProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public TasksSearchInteractable get() {
    // Both providers are resolved on every call, the service before the holder.
    return providesTasksSearchInteractor$app_release(module, tasksSearchServiceProvider.get(), shopperAvailabilityProvider.get());
  }

  public static TasksSearchModule_ProvidesTasksSearchInteractor$app_releaseFactory create(
      TasksSearchModule module, Provider<TasksSearchService> tasksSearchServiceProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    // Wraps the providers without resolving them.
    return new TasksSearchModule_ProvidesTasksSearchInteractor$app_releaseFactory(module, tasksSearchServiceProvider, shopperAvailabilityProvider);
  }

  public static TasksSearchInteractable providesTasksSearchInteractor$app_release(
      TasksSearchModule instance, TasksSearchService tasksSearchService,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTasksSearchInteractor$app_release(tasksSearchService, shopperAvailability));
  }
}
