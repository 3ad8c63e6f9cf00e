/*
 * Provides a ReadOnlySharedMutable<Boolean> by passing the current TaskAggregateHolder to
 * ProcurementListNavigationModule.provideHasVariableWeightBulkOrEachFulfillments$app_release. The
 * factory keeps only the module and the holder's Provider. The holder is fetched at get() time,
 * and the module's result is null-checked before it is returned.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  /**
   * Stores its arguments unchanged; create() is a thin wrapper around this constructor.
   */
  public ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  /**
   * No memoization here: two get() calls fetch the holder twice and call the module method twice.
   */
  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideHasVariableWeightBulkOrEachFulfillments$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * A null from the module raises a NullPointerException here rather than reaching the caller.
   */
  public static ReadOnlySharedMutable<Boolean> provideHasVariableWeightBulkOrEachFulfillments$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHasVariableWeightBulkOrEachFulfillments$app_release(holder));
  }
}
