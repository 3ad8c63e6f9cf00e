/*
 * Supplies a SharedMutable<Boolean> straight from the ProcurementListModule, with no other
 * dependencies. Each get call asks the module again. Whether that yields one shared holder or a
 * fresh one each time depends on the module method alone.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcurementListModule_ProvideOverrideUnassignedState$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final ProcurementListModule module;

  public ProcurementListModule_ProvideOverrideUnassignedState$app_releaseFactory(
      ProcurementListModule module) {
    this.module = module;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideOverrideUnassignedState$app_release(module);
  }

  public static ProcurementListModule_ProvideOverrideUnassignedState$app_releaseFactory create(
      ProcurementListModule module) {
    return new ProcurementListModule_ProvideOverrideUnassignedState$app_releaseFactory(module);
  }

  public static SharedMutable<Boolean> provideOverrideUnassignedState$app_release(
      ProcurementListModule instance) {
    // A null holder from the module triggers a NullPointerException from checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOverrideUnassignedState$app_release());
  }
}
