/*
 * Exposes a read-only Boolean shared value that the module derives from a TaskAggregateHolder.
 * get() fetches the holder and passes it through the static helper, which calls the module and
 * rejects null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The holder is looked up on each call and the module method runs once per get(); this class
    // caches nothing.
    return provideHasAddedContainers$app_release(module, holderProvider.get());
  }

  /**
   * Static construction path, equivalent to calling the constructor.
   */
  public static ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory(module, holderProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasAddedContainers$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holderProvider) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHasAddedContainers$app_release(holderProvider));
  }
}
