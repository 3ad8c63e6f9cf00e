/*
 * Obtains the HomeNavigationAction for the procurement list by giving the current
 * ProcurementListActivity to
 * ProcurementListNavigationModule.provideHomeNavigationAction$app_release. The activity comes from
 * an injected Provider and is looked up on every get(). The action is therefore built around
 * whatever activity that provider returns at that moment.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.order.ProcurementListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory
    implements Factory<HomeNavigationAction> {
  private final ProcurementListNavigationModule module;

  /**
   * Holds a Provider rather than the activity itself; the activity is resolved only when get()
   * runs.
   */
  private final Provider<ProcurementListActivity> activityProvider;

  public ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeNavigationAction get() {
    return provideHomeNavigationAction$app_release(module, activityProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementListActivity> activityProvider) {
    return new ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory(
        module, activityProvider);
  }

  /**
   * Rejects a null action from the module with a NullPointerException.
   */
  public static HomeNavigationAction provideHomeNavigationAction$app_release(
      ProcurementListNavigationModule instance, ProcurementListActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigationAction$app_release(activity));
  }
}
