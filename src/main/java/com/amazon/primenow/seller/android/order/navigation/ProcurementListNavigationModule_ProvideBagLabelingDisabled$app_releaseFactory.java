/*
 * Provides a ReadOnlySharedMutable<Boolean> computed by ProcurementListNavigationModule from a
 * TaskAggregateHolder and a SessionConfigProvider. Both are pulled from their providers inside
 * get(), holder first. They are then passed to the static provide method, which calls the module
 * and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Source of the TaskAggregateHolder given to the module as its first argument.
   */
  private final Provider<TaskAggregateHolder> holderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Resolves a fresh holder and session config on each call; this factory keeps no prior result.
    return provideBagLabelingDisabled$app_release(module, holderProvider.get(), sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<TaskAggregateHolder> holderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory(module, holderProvider, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideBagLabelingDisabled$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder holder,
      SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBagLabelingDisabled$app_release(holder, sessionConfigProvider));
  }
}
