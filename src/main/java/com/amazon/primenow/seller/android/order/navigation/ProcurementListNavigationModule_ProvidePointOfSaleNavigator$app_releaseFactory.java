/*
 * Produces a PointOfSaleNavigator by resolving the workflow navigation stack, the procurement list
 * page provider and the next navigation action, then passing them to the module's
 * providePointOfSaleNavigator$app_release method. Providers are stored unresolved at construction
 * and queried once per get call with no caching, so each call runs the module method again. The
 * static helper makes the module call and turns a null result into a NullPointerException.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory implements Factory<PointOfSaleNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  /**
   * The pick items factory uses the same binding type, so both navigators receive whatever the
   * graph binds for ProcurementListNextNavigationAction.
   */
  private final Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider;

  public ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.procurementListNextNavigationActionProvider = procurementListNextNavigationActionProvider;
  }

  @Override
  public PointOfSaleNavigator get() {
    // Resolves the stack first, then the page provider, then the next action. A throwing provider
    // stops the call before the module is reached.
    return providePointOfSaleNavigator$app_release(module,stackProvider.get(),procurementListPageProvider.get(),procurementListNextNavigationActionProvider.get()
    );
  }

  public static ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    return new ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory(module,stackProvider,procurementListPageProvider,procurementListNextNavigationActionProvider);
  }

  public static PointOfSaleNavigator providePointOfSaleNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPage,
      ProcurementListNextNavigationAction procurementListNextNavigationAction) {
    // Argument order follows the module method's signature: stack, page provider, next action.
    return Preconditions.checkNotNullFromProvides(instance.providePointOfSaleNavigator$app_release(stack,procurementListPage,procurementListNextNavigationAction));
  }
}
