/*
 * Supplies a ProcurementListMenuNavigator that the module builds from a single
 * HomeNavigationAction. get resolves that action on every call and delegates to the static helper,
 * which calls the module and rejects a null result. Nothing is cached here.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory implements Factory<ProcurementListMenuNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<HomeNavigationAction> homeNavigationActionProvider;

  public ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<HomeNavigationAction> homeNavigationActionProvider) {
    this.module = module;
    this.homeNavigationActionProvider = homeNavigationActionProvider;
  }

  @Override
  public ProcurementListMenuNavigator get() {
    // The home action is looked up at call time, so the navigator is built from whatever the
    // provider returns when get runs.
    return provideProcurementListMenuNavigator$app_release(module,homeNavigationActionProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<HomeNavigationAction> homeNavigationActionProvider) {
    return new ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory(module,homeNavigationActionProvider);
  }

  public static ProcurementListMenuNavigator provideProcurementListMenuNavigator$app_release(
      ProcurementListNavigationModule instance, HomeNavigationAction homeNavigationAction) {
    // A null from the module surfaces here as a NullPointerException instead of a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListMenuNavigator$app_release(homeNavigationAction));
  }
}
