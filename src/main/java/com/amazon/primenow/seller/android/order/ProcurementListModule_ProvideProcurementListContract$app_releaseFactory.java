/*
 * Supplies a ProcurementListComponentContract by passing the ProcurementListActivity, resolved
 * from its Provider, to the ProcurementListModule's provider method. Each get call resolves the
 * activity and runs the module method again.
 */
package com.amazon.primenow.seller.android.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideProcurementListContract$app_releaseFactory implements Factory<ProcurementListComponentContract> {
  private final ProcurementListModule module;

  private final Provider<ProcurementListActivity> activityProvider;

  public ProcurementListModule_ProvideProcurementListContract$app_releaseFactory(
      ProcurementListModule module, Provider<ProcurementListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProcurementListComponentContract get() {
    // The activity is fetched only when a contract is requested, so creating the factory does not
    // require the activity to be available yet.
    return provideProcurementListContract$app_release(module, activityProvider.get());
  }

  public static ProcurementListModule_ProvideProcurementListContract$app_releaseFactory create(
      ProcurementListModule module, Provider<ProcurementListActivity> activityProvider) {
    return new ProcurementListModule_ProvideProcurementListContract$app_releaseFactory(module, activityProvider);
  }

  public static ProcurementListComponentContract provideProcurementListContract$app_release(
      ProcurementListModule instance, ProcurementListActivity activity) {
    // A null contract from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListContract$app_release(activity));
  }
}
