/*
 * Exposes ProcurementListNavigationModule.provideIsRepickPickupTask$app_release as a Factory of
 * ReadOnlySharedMutable<Boolean>. Its only input is a TaskAggregateHolder drawn from
 * holderProvider at each get(). The static helper holds the same call and null check, so going
 * through the factory or calling the helper directly behaves the same.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  /**
   * Stores the module and provider without calling either.
   */
  public ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideIsRepickPickupTask$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * Guards against a null return from the module by throwing a NullPointerException.
   */
  public static ReadOnlySharedMutable<Boolean> provideIsRepickPickupTask$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsRepickPickupTask$app_release(holder));
  }
}
