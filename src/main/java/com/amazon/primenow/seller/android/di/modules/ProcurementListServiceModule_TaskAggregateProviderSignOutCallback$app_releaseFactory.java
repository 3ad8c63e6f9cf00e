/*
 * Derives a SignOutCallback from the TaskAggregateProvider: get fetches that instance from its
 * Provider, and ProcurementListServiceModule turns it into the callback. Construction stores only
 * the module and that Provider, so the TaskAggregateProvider is not requested until get runs.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListServiceModule_TaskAggregateProviderSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final ProcurementListServiceModule module;

  /**
   * Yields the TaskAggregateProvider instance that the callback is built from.
   */
  private final Provider<TaskAggregateProvider> providerProvider;

  public ProcurementListServiceModule_TaskAggregateProviderSignOutCallback$app_releaseFactory(
      ProcurementListServiceModule module, Provider<TaskAggregateProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SignOutCallback get() {
    return taskAggregateProviderSignOutCallback$app_release(module, providerProvider.get());
  }

  public static ProcurementListServiceModule_TaskAggregateProviderSignOutCallback$app_releaseFactory create(
      ProcurementListServiceModule module, Provider<TaskAggregateProvider> providerProvider) {
    return new ProcurementListServiceModule_TaskAggregateProviderSignOutCallback$app_releaseFactory(module, providerProvider);
  }

  public static SignOutCallback taskAggregateProviderSignOutCallback$app_release(
      ProcurementListServiceModule instance, TaskAggregateProvider taskAggregateProvider) {
    // If the module returns no callback, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.taskAggregateProviderSignOutCallback$app_release(taskAggregateProvider));
  }
}
