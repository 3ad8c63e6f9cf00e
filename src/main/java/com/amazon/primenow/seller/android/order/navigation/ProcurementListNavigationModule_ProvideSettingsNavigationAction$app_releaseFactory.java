/*
 * Supplies a SettingsNavigationAction to Dagger's object graph by passing a
 * ProcurementListActivity to ProcurementListNavigationModule. The constructor and create() only
 * store references. Each get() resolves the activity from its provider and delegates to the static
 * method, which calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.SettingsNavigationAction;
import com.amazon.primenow.seller.android.order.ProcurementListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideSettingsNavigationAction$app_releaseFactory implements Factory<SettingsNavigationAction> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementListActivity> activityProvider;

  public ProcurementListNavigationModule_ProvideSettingsNavigationAction$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsNavigationAction get() {
    // The activity is fetched on every call, so each action is built for whatever activity the
    // provider returns at that moment.
    return provideSettingsNavigationAction$app_release(module, activityProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideSettingsNavigationAction$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementListActivity> activityProvider) {
    return new ProcurementListNavigationModule_ProvideSettingsNavigationAction$app_releaseFactory(module, activityProvider);
  }

  public static SettingsNavigationAction provideSettingsNavigationAction$app_release(
      ProcurementListNavigationModule instance, ProcurementListActivity activity) {
    // A null from the module raises a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsNavigationAction$app_release(activity));
  }
}
