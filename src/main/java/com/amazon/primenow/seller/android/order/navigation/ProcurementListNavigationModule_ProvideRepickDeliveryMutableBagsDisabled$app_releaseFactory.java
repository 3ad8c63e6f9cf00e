/*
 * Supplies a ReadOnlySharedMutable<Boolean> built by ProcurementListNavigationModule from a
 * TaskAggregateHolder and a SessionConfigProvider. Each get() call resolves both providers and
 * asks the module again, so the factory keeps no result of its own.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its result type is the same as that of the repick pickup factory in this package; the two differ
 * only in which module method they call.
 */
public final class ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> holderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Stores the providers without resolving or checking them; resolution happens in get().
    this.module = module;
    this.holderProvider = holderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The holder is resolved before the session config, and the module receives the resolved
    // objects, not values read from them here.
    return provideRepickDeliveryMutableBagsDisabled$app_release(module, holderProvider.get(), sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Static equivalent of the constructor, taking the same arguments in the same order.
    return new ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory(module, holderProvider, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideRepickDeliveryMutableBagsDisabled$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder,
      SessionConfigProvider sessionConfigProvider) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepickDeliveryMutableBagsDisabled$app_release(holder, sessionConfigProvider));
  }
}
