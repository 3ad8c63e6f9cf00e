/*
 * Provides the FragmentActivity binding from the ProcurementListActivity. get() takes the activity
 * from its provider and passes it with the stored module to the module's provide method, and
 * whatever that returns is what consumers asking for a FragmentActivity receive.
 */
package com.amazon.primenow.seller.android.order;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideFragmentActivity$app_releaseFactory implements Factory<FragmentActivity> {
  private final ProcurementListModule module;

  private final Provider<ProcurementListActivity> activityProvider;

  public ProcurementListModule_ProvideFragmentActivity$app_releaseFactory(
      ProcurementListModule module, Provider<ProcurementListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolved anew on each call; nothing is held here.
   */
  @Override
  public FragmentActivity get() {
    return provideFragmentActivity$app_release(module, activityProvider.get());
  }

  public static ProcurementListModule_ProvideFragmentActivity$app_releaseFactory create(
      ProcurementListModule module, Provider<ProcurementListActivity> activityProvider) {
    return new ProcurementListModule_ProvideFragmentActivity$app_releaseFactory(module, activityProvider);
  }

  /**
   * A null result is rejected with NullPointerException rather than handed on as the activity.
   */
  public static FragmentActivity provideFragmentActivity$app_release(
      ProcurementListModule instance, ProcurementListActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity$app_release(activity));
  }
}
