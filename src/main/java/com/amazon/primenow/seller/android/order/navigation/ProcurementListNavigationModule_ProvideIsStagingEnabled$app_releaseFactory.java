/*
 * Obtains a ReadOnlySharedMutable<Boolean> from
 * ProcurementListNavigationModule.provideIsStagingEnabled$app_release by passing it a
 * TaskAggregateHolder. The holder reaches the factory through aggregateHolderProvider and is
 * resolved on every get(). The static helper then makes the module call and null-checks what comes
 * back.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Queried only in get(), so building the factory does not require a holder to exist yet.
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  public ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideIsStagingEnabled$app_release(module, aggregateHolderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    return new ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory(
        module, aggregateHolderProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a value.
   */
  public static ReadOnlySharedMutable<Boolean> provideIsStagingEnabled$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder aggregateHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsStagingEnabled$app_release(aggregateHolder));
  }
}
