/*
 * Builds the ReadOnlySharedMutable<Boolean> bound through
 * ProcurementListNavigationModule.provideHasUnpickedItems$app_release, feeding it a
 * TaskAggregateHolder taken from an injected Provider. The instance get() delegates to the static
 * method, which makes the single call into the module and checks it for null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Resolved lazily: the holder is requested only inside get(), not when the factory is
   * constructed.
   */
  private final Provider<TaskAggregateHolder> holderProvider;

  public ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideHasUnpickedItems$app_release(module, holderProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider) {
    return new ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory(
        module, holderProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides turns a null module result into a
   * NullPointerException instead of passing it on.
   */
  public static ReadOnlySharedMutable<Boolean> provideHasUnpickedItems$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideHasUnpickedItems$app_release(holder));
  }
}
