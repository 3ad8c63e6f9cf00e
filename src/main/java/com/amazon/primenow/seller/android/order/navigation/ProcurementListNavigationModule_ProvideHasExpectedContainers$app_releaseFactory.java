/*
 * Provides a read-only Boolean shared value that the module computes from a TaskAggregateHolder
 * together with a second read-only Boolean, which is injected as scanToBagEnabledProvider. get()
 * resolves both inputs and passes them to the static helper, which delegates to the module and
 * refuses a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  /**
   * Provider of the second input. It has the same type as this factory's output, so it must come
   * from a binding other than the one this factory serves, or the value would depend on itself.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  public ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The holder is resolved first, then the flag; both are fetched anew on each call.
    return provideHasExpectedContainers$app_release(module, holderProvider.get(), scanToBagEnabledProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider) {
    return new ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory(module, holderProvider, scanToBagEnabledProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasExpectedContainers$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holderProvider,
      ReadOnlySharedMutable<Boolean> scanToBagEnabledProvider) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHasExpectedContainers$app_release(holderProvider, scanToBagEnabledProvider));
  }
}
