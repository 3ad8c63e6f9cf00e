/*
 * Builds the ScanContainerNavigator by passing the procurement workflow navigation stack, a
 * ProcurementListFragmentPageProvider and a DirectedBagSlotNavigationAction to
 * StagingNavigationModule. get() resolves the three providers when called and forwards them in
 * that order to the static provide method. That method calls the module and throws if the module
 * returns null. In this package's factories it sits mid-chain. It consumes the action built by the
 * DirectedBagSlotNavigationAction factory, and its output feeds the ManageContainersNavigator and
 * StageContainersNavigator factories.
 */
package com.amazon.primenow.seller.android.order.container;

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory implements Factory<ScanContainerNavigator> {
  private final StagingNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  /**
   * This page provider is ProcurementListFragmentPageProvider from the order navigation package,
   * not the StagingFragmentPageProvider used by the manage and stage container factories.
   */
  private final Provider<ProcurementListFragmentPageProvider> pageProvider;

  /**
   * Resolved last on each get(), so a new action is requested whenever a navigator is built,
   * unless that provider itself reuses one.
   */
  private final Provider<DirectedBagSlotNavigationAction> directedBagSlotNavigationActionProvider;

  public StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory(
      StagingNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<ProcurementListFragmentPageProvider> pageProvider,
      Provider<DirectedBagSlotNavigationAction> directedBagSlotNavigationActionProvider) {
    this.module = module;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
    this.directedBagSlotNavigationActionProvider = directedBagSlotNavigationActionProvider;
  }

  @Override
  public ScanContainerNavigator get() {
    // The three values are passed positionally, so their order must match the module method's
    // parameters: navigation stack, page provider, then action.
    return provideScanContainerNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), directedBagSlotNavigationActionProvider.get());
  }

  public static StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory create(
      StagingNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<ProcurementListFragmentPageProvider> pageProvider,
      Provider<DirectedBagSlotNavigationAction> directedBagSlotNavigationActionProvider) {
    return new StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider, directedBagSlotNavigationActionProvider);
  }

  /**
   * A null from the module fails here with NullPointerException instead of reaching the caller.
   */
  public static ScanContainerNavigator provideScanContainerNavigator$app_release(
      StagingNavigationModule instance, ProcurementWorkflowNavigationStack navigationStack,
      ProcurementListFragmentPageProvider pageProvider,
      DirectedBagSlotNavigationAction directedBagSlotNavigationAction) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanContainerNavigator$app_release(navigationStack, pageProvider, directedBagSlotNavigationAction));
  }
}
