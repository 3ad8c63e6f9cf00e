/*
 * Wraps ProcurementListNavigationModule.provideIsRepick$app_release as an injectable Factory of
 * ReadOnlySharedMutable<Boolean>, taking its TaskAggregateHolder argument from an injected
 * Provider. Construction only stores references. The holder lookup, the module call and the null
 * check all happen when get() runs.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  /**
   * Calling get() repeatedly makes a fresh module call each time; any sharing of the result must
   * come from outside this class.
   */
  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideIsRepick$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException.
   */
  public static ReadOnlySharedMutable<Boolean> provideIsRepick$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsRepick$app_release(holder));
  }
}
