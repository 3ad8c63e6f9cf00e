/*
 * Supplies a ReadOnlySharedMutable<Boolean> for dependency injection by handing a
 * TaskAggregateHolder to ProcurementListNavigationModule.provideHasUnmeasuredItems$app_release.
 * Both get() and the static helper end in the same module call. Callers going through the
 * injection graph and callers using the helper directly therefore get the same null checking.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  /**
   * Each call pulls a holder from holderProvider anew and reruns the module method; this class
   * keeps no cached result.
   */
  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideHasUnmeasuredItems$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so callers of this factory
   * never receive a null flag holder.
   */
  public static ReadOnlySharedMutable<Boolean> provideHasUnmeasuredItems$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideHasUnmeasuredItems$app_release(holder));
  }
}
