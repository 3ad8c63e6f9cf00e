/*
 * Supplies a SalvageItemsNavigator by resolving a navigation stack, a procurement-list page
 * provider and an order-list navigation action and passing all three to
 * ProcurementListNavigationModule. Each get() call resolves the three providers again, in that
 * order, and builds through the module again, caching nothing. The static provide method is shared
 * by get() and by callers that already hold the dependencies, and it rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory implements Factory<SalvageItemsNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * Yields the same ProcurementListFragmentPageProvider type that the page-provider factory in
   * this package returns.
   */
  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<OrderListNavigationAction> orderListNavigationActionProvider;

  public ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<OrderListNavigationAction> orderListNavigationActionProvider) {
    // Only stores the providers; nothing is resolved or null-checked until get().
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.orderListNavigationActionProvider = orderListNavigationActionProvider;
  }

  @Override
  public SalvageItemsNavigator get() {
    // Arguments are evaluated left to right: stack, then page provider, then order-list action. A
    // throw from an earlier provider skips the later ones and the module call.
    return provideSalvageItemsNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get(), orderListNavigationActionProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<OrderListNavigationAction> orderListNavigationActionProvider) {
    // Static equivalent of the constructor, taking the same four arguments in the same order.
    return new ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider, orderListNavigationActionProvider);
  }

  public static SalvageItemsNavigator provideSalvageItemsNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPage,
      OrderListNavigationAction orderListNavigationAction) {
    // Throws NullPointerException when the module returns null; otherwise returns its navigator
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSalvageItemsNavigator$app_release(stack, procurementListPage, orderListNavigationAction));
  }
}
