/*
 * Supplies a read-only Boolean shared value that the module derives from a TaskAggregateHolder.
 * get() resolves the holder and passes it with the module to the static helper, which performs the
 * module call and refuses null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * The holder is obtained through this provider only when get() runs.
   */
  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The holder is fetched afresh and the module method runs anew on each get(); this factory
    // caches nothing.
    return provideHasReplacements$app_release(module, holderProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory(module, holderProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasReplacements$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holderProvider) {
    // A null module result raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHasReplacements$app_release(holderProvider));
  }
}
