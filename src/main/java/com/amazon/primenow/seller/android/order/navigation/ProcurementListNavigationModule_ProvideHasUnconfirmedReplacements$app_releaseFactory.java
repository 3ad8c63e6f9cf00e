/*
 * Supplies a read-only Boolean shared value that the module computes from a TaskAggregateHolder.
 * The factory keeps the module and a provider for the holder. get() resolves the holder and passes
 * it to the static helper, which calls the module method and throws instead of returning null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Provider for the aggregate holder; it is not resolved until get() is called.
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  public ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The holder is looked up again and the module method executes again on every call, since no
    // value is stored.
    return provideHasUnconfirmedReplacements$app_release(module, aggregateHolderProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    return new ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory(module, aggregateHolderProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasUnconfirmedReplacements$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder aggregateHolderProvider) {
    // Throws NullPointerException when the module method yields null, so callers always receive a
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideHasUnconfirmedReplacements$app_release(aggregateHolderProvider));
  }
}
