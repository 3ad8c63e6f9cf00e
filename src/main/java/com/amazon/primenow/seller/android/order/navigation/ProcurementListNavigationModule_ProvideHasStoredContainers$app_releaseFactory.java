/*
 * Returns a read-only Boolean shared value that the module builds from a TaskAggregateHolder.
 * get() resolves the holder and calls the static helper, which delegates to the module and rejects
 * a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Holder provider, consulted only when get() is invoked.
   */
  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The module method runs on every get() with a freshly resolved holder; this class stores no
    // result.
    return provideHasStoredContainers$app_release(module, holderProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory(module, holderProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasStoredContainers$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holderProvider) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHasStoredContainers$app_release(holderProvider));
  }
}
