/*
 * Produces the ReadOnlySharedMutable<Boolean> that
 * ProcurementListNavigationModule.provideIsFullyShorted$app_release derives from a
 * TaskAggregateHolder. get() asks holderProvider for the holder and hands it, with the module, to
 * a static helper. That helper calls the module and null-checks the result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Consulted once per get() call; nothing is read from it during construction.
   */
  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideIsFullyShorted$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * Throws a NullPointerException rather than returning a null flag when the module yields null.
   */
  public static ReadOnlySharedMutable<Boolean> provideIsFullyShorted$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsFullyShorted$app_release(holder));
  }
}
