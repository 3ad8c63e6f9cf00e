/*
 * Hands out a read-only Boolean shared value that the module computes from a TaskAggregateHolder.
 * get() takes the holder from its provider and calls the static helper, which delegates to the
 * module and rejects a null result with an exception.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Provider for the aggregate holder; it is resolved lazily, inside get().
   */
  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Each call resolves the holder again and invokes the module method again; nothing is stored
    // between calls.
    return provideHasRejectedReplacements$app_release(module, holderProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory(module, holderProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasRejectedReplacements$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holderProvider) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHasRejectedReplacements$app_release(holderProvider));
  }
}
