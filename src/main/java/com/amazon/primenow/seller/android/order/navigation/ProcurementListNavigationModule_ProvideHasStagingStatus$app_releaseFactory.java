/*
 * Produces a read-only Boolean shared value that the module computes from a TaskAggregateHolder.
 * The factory stores the module and a holder provider. get() resolves the holder and routes it
 * through the static helper, which calls the module and throws if the module returns null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasStagingStatus$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Deferred source of the TaskAggregateHolder; it is queried only inside get().
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  public ProcurementListNavigationModule_ProvideHasStagingStatus$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Each call obtains the holder again and reruns the module method; no result is retained.
    return provideHasStagingStatus$app_release(module, aggregateHolderProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static ProcurementListNavigationModule_ProvideHasStagingStatus$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    return new ProcurementListNavigationModule_ProvideHasStagingStatus$app_releaseFactory(module, aggregateHolderProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasStagingStatus$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder aggregateHolderProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideHasStagingStatus$app_release(aggregateHolderProvider));
  }
}
