/*
 * Yields a SalvageInstructionsPresenter on every get call. It resolves the task aggregate holder
 * from its Provider and passes it to a stored ProcurementListModule's provider method, keeping no
 * instance between calls.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageInstructionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideSalvageInstructionsPresenter$app_releaseFactory implements Factory<SalvageInstructionsPresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  public ProcurementListModule_ProvideSalvageInstructionsPresenter$app_releaseFactory(
      ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
  }

  @Override
  public SalvageInstructionsPresenter get() {
    // The holder's Provider is not touched until get runs; creating the factory resolves nothing.
    return provideSalvageInstructionsPresenter$app_release(module, aggregateHolderProvider.get());
  }

  public static ProcurementListModule_ProvideSalvageInstructionsPresenter$app_releaseFactory create(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    // Same as calling the constructor; it is a static entry point alongside the static proxy.
    return new ProcurementListModule_ProvideSalvageInstructionsPresenter$app_releaseFactory(module, aggregateHolderProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideSalvageInstructionsPresenter$app_release(TaskAggregateHolder)}.
   */
  public static SalvageInstructionsPresenter provideSalvageInstructionsPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSalvageInstructionsPresenter$app_release(aggregateHolder));
  }
}
