/*
 * Builds the TaskAggregateHolder for Dagger by asking ProcurementListModule for it, given a
 * procurement list identity and a task aggregate provider. get() resolves both providers at call
 * time and passes them in that order to the static provide method. That method calls the module
 * and throws if the module returns null. The holder built here is the type that the coaching
 * interactor and task summary presenter factories in this package take as input.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideTaskAggregateHolder$app_releaseFactory implements Factory<TaskAggregateHolder> {
  private final ProcurementListModule module;

  /**
   * Supplies the procurement list identity, which the static method receives as procurementListId.
   */
  private final Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  public ProcurementListModule_ProvideTaskAggregateHolder$app_releaseFactory(
      ProcurementListModule module,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider) {
    this.module = module;
    this.aggregateProcurementListIdProvider = aggregateProcurementListIdProvider;
    this.taskAggregateProvider = taskAggregateProvider;
  }

  /**
   * Each call runs the module method again; this factory caches nothing.
   */
  @Override
  public TaskAggregateHolder get() {
    return provideTaskAggregateHolder$app_release(module, aggregateProcurementListIdProvider.get(), taskAggregateProvider.get());
  }

  public static ProcurementListModule_ProvideTaskAggregateHolder$app_releaseFactory create(
      ProcurementListModule module,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider) {
    return new ProcurementListModule_ProvideTaskAggregateHolder$app_releaseFactory(module, aggregateProcurementListIdProvider, taskAggregateProvider);
  }

  /**
   * Because of the null check, a module method that returns null fails here at injection time with
   * NullPointerException rather than at first use.
   */
  public static TaskAggregateHolder provideTaskAggregateHolder$app_release(
      ProcurementListModule instance, ProcurementListIdentity procurementListId,
      TaskAggregateProvider taskAggregateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskAggregateHolder$app_release(procurementListId, taskAggregateProvider));
  }
}
