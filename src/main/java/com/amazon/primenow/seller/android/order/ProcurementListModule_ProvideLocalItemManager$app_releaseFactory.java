/*
 * Supplies a LocalItemManager by passing a TaskAggregateStore, resolved from its Provider, to the
 * ProcurementListModule's provider method. The static create method only stores the module and
 * Provider. Each get call resolves the store and calls the module again.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.LocalItemManager;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideLocalItemManager$app_releaseFactory implements Factory<LocalItemManager> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateStore> storeProvider;

  public ProcurementListModule_ProvideLocalItemManager$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public LocalItemManager get() {
    // The store is resolved only at this point, so building the factory through create never
    // touches the TaskAggregateStore.
    return provideLocalItemManager$app_release(module, storeProvider.get());
  }

  public static ProcurementListModule_ProvideLocalItemManager$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateStore> storeProvider) {
    return new ProcurementListModule_ProvideLocalItemManager$app_releaseFactory(module, storeProvider);
  }

  public static LocalItemManager provideLocalItemManager$app_release(ProcurementListModule instance,
      TaskAggregateStore store) {
    // A null LocalItemManager from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalItemManager$app_release(store));
  }
}
