/*
 * Creates a CheckItemPricingNavigator by feeding ProcurementListNavigationModule a
 * ProcurementWorkflowNavigationStack, a ProcurementListFragmentPageProvider and a
 * ProcurementListNextNavigationAction. Construction and create only hold the providers. The work
 * happens in get(), which resolves the three inputs in that order and relays them through the
 * static provide method to the module, whose result must not be null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator;
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory implements Factory<CheckItemPricingNavigator> {
  private final ProcurementListNavigationModule module;

  /**
   * Supplies the navigation stack handed to the module as its first argument.
   */
  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  /**
   * Source of the ProcurementListNextNavigationAction, the third positional argument to the
   * module.
   */
  private final Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider;

  public ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.procurementListNextNavigationActionProvider = procurementListNextNavigationActionProvider;
  }

  @Override
  public CheckItemPricingNavigator get() {
    // Every call resolves fresh inputs and calls the module again, so any sharing of the navigator
    // must come from the binding that wraps this factory.
    return provideCheckItemPricingNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get(), procurementListNextNavigationActionProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    // Queries no provider, so it can be called before any of the dependencies can be built.
    return new ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider, procurementListNextNavigationActionProvider);
  }

  public static CheckItemPricingNavigator provideCheckItemPricingNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPageProvider,
      ProcurementListNextNavigationAction procurementListNextNavigationAction) {
    // Throws NullPointerException via checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckItemPricingNavigator$app_release(stack, procurementListPageProvider, procurementListNextNavigationAction));
  }
}
