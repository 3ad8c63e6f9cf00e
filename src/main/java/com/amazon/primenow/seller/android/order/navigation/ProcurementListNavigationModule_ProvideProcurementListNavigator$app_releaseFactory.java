/*
 * Supplies a ProcurementListNavigator by combining the workflow navigation stack, the procurement
 * list page provider, and the home and back navigation actions through the module's
 * provideProcurementListNavigator$app_release method. The constructor and create only keep the
 * four providers. On each call, get resolves all four and passes them with the module to the
 * static helper, which rejects a null navigator. This class holds no instance between calls.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory implements Factory<ProcurementListNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<HomeNavigationAction> homeNavigationActionProvider;

  /**
   * This is the only factory in this group that takes a BackNavigationAction. It uses it alongside
   * the home action, which several other navigators here also take.
   */
  private final Provider<BackNavigationAction> backNavigationActionProvider;

  public ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider,
      Provider<BackNavigationAction> backNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.homeNavigationActionProvider = homeNavigationActionProvider;
    this.backNavigationActionProvider = backNavigationActionProvider;
  }

  @Override
  public ProcurementListNavigator get() {
    // Resolution runs stack, page provider, home action, then back action. An exception from any
    // provider ends the call before the module builds the navigator.
    return provideProcurementListNavigator$app_release(module,stackProvider.get(),procurementListPageProvider.get(),homeNavigationActionProvider.get(),backNavigationActionProvider.get()
    );
  }

  public static ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider,
      Provider<BackNavigationAction> backNavigationActionProvider) {
    return new ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory(module,stackProvider,procurementListPageProvider,homeNavigationActionProvider,backNavigationActionProvider);
  }

  public static ProcurementListNavigator provideProcurementListNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPage,
      HomeNavigationAction homeNavigationAction, BackNavigationAction backNavigationAction) {
    // HomeNavigationAction and BackNavigationAction are separate types, so swapping these
    // arguments would not compile. A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListNavigator$app_release(stack,procurementListPage,homeNavigationAction,backNavigationAction));
  }
}
