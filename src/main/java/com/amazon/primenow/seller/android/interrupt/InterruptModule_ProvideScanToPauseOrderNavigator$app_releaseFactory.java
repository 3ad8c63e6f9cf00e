/*
 * Produces a ScanToPauseOrderNavigator from four collaborators: the procurement workflow
 * navigation stack, the procurement list page provider, a ScanContainerNavigator and a
 * HomeNavigationAction. get() resolves them in that order and hands them to InterruptModule, whose
 * result is checked for null before it is returned. Each get() resolves fresh values, so whether
 * navigators share one stack depends on how the stack provider is scoped, not on this factory.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.core.container.ScanToPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory implements Factory<ScanToPauseOrderNavigator> {
  private final InterruptModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * This field is a Provider that yields a ProcurementListFragmentPageProvider. The static provide
   * method receives the resolved page provider under the same parameter name, so the two layers of
   * "provider" are easy to confuse.
   */
  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<ScanContainerNavigator> scanContainerNavigatorProvider;

  private final Provider<HomeNavigationAction> homeNavigationActionProvider;

  public InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory(
      InterruptModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ScanContainerNavigator> scanContainerNavigatorProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.scanContainerNavigatorProvider = scanContainerNavigatorProvider;
    this.homeNavigationActionProvider = homeNavigationActionProvider;
  }

  @Override
  public ScanToPauseOrderNavigator get() {
    // Arguments are evaluated left to right, so the stack is obtained first and the home
    // navigation action last.
    return provideScanToPauseOrderNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get(), scanContainerNavigatorProvider.get(), homeNavigationActionProvider.get());
  }

  public static InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory create(
      InterruptModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ScanContainerNavigator> scanContainerNavigatorProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider) {
    return new InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider, scanContainerNavigatorProvider, homeNavigationActionProvider);
  }

  public static ScanToPauseOrderNavigator provideScanToPauseOrderNavigator$app_release(
      InterruptModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPageProvider,
      ScanContainerNavigator scanContainerNavigation, HomeNavigationAction homeNavigationAction) {
    // The module's scanContainerNavigation parameter receives the value resolved from
    // scanContainerNavigatorProvider. A null navigator from the module raises NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideScanToPauseOrderNavigator$app_release(stack, procurementListPageProvider, scanContainerNavigation, homeNavigationAction));
  }
}
