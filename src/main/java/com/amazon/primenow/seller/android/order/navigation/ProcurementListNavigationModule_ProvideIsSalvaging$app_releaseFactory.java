/*
 * Delivers the ReadOnlySharedMutable<Boolean> that
 * ProcurementListNavigationModule.provideIsSalvaging$app_release builds from a
 * TaskAggregateHolder. get() fetches the holder from its Provider and routes it through the static
 * helper. That helper calls the module and refuses a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  /**
   * No caching: each invocation resolves the holder and calls the module again.
   */
  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideIsSalvaging$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here.
   */
  public static ReadOnlySharedMutable<Boolean> provideIsSalvaging$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsSalvaging$app_release(holder));
  }
}
