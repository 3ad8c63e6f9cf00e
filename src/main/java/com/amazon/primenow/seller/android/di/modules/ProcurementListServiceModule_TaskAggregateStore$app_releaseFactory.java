/*
 * Obtains the TaskAggregateStore straight from ProcurementListServiceModule, which needs no other
 * dependency for it, so the factory holds only the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcurementListServiceModule_TaskAggregateStore$app_releaseFactory implements Factory<TaskAggregateStore> {
  private final ProcurementListServiceModule module;

  public ProcurementListServiceModule_TaskAggregateStore$app_releaseFactory(
      ProcurementListServiceModule module) {
    this.module = module;
  }

  @Override
  public TaskAggregateStore get() {
    // Each get call invokes the module method again; the factory itself keeps no store.
    return taskAggregateStore$app_release(module);
  }

  public static ProcurementListServiceModule_TaskAggregateStore$app_releaseFactory create(
      ProcurementListServiceModule module) {
    return new ProcurementListServiceModule_TaskAggregateStore$app_releaseFactory(module);
  }

  public static TaskAggregateStore taskAggregateStore$app_release(
      ProcurementListServiceModule instance) {
    // A null store from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.taskAggregateStore$app_release());
  }
}
