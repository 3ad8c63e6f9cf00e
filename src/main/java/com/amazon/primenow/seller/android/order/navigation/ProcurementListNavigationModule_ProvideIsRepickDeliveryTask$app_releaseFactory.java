/*
 * Supplies a ReadOnlySharedMutable<Boolean> computed by
 * ProcurementListNavigationModule.provideIsRepickDeliveryTask$app_release from a
 * TaskAggregateHolder. The factory holds the module and a Provider of the holder. get() resolves
 * the holder and passes both to the static helper, which returns the module's value only after
 * checking it is not null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Lazy source of the holder, so the holder need not exist when the factory is built.
   */
  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideIsRepickDeliveryTask$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * A null module result becomes a NullPointerException instead of being returned.
   */
  public static ReadOnlySharedMutable<Boolean> provideIsRepickDeliveryTask$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsRepickDeliveryTask$app_release(holder));
  }
}
