/*
 * Assembles an InvoiceNavigator through
 * ProcurementListNavigationModule.provideInvoiceNavigator$app_release from three collaborators:
 * the ProcurementWorkflowNavigationStack, a ProcurementListFragmentPageProvider and the
 * ProcurementListNextNavigationAction. Each comes from its own injected Provider. get() resolves
 * all three before the module call, so an exception from any provider stops construction before
 * the module runs. The static helper performs the module call and its null check, letting code
 * outside the factory reuse the same path.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator;
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory
    implements Factory<InvoiceNavigator> {
  private final ProcurementListNavigationModule module;

  /**
   * Source of the navigation stack handed to the module.
   */
  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * Provider of the ProcurementListFragmentPageProvider; the page provider obtained from it, not
   * this Provider, is what the module receives.
   */
  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<ProcurementListNextNavigationAction>
      procurementListNextNavigationActionProvider;

  /**
   * Keeps the four references as given; no dependency is resolved until get().
   */
  public ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.procurementListNextNavigationActionProvider =
        procurementListNextNavigationActionProvider;
  }

  /**
   * Resolves the stack, then the page provider, then the next action, following Java's
   * left-to-right argument evaluation, and passes them to the static helper.
   */
  @Override
  public InvoiceNavigator get() {
    return provideInvoiceNavigator$app_release(
        module,
        stackProvider.get(),
        procurementListPageProvider.get(),
        procurementListNextNavigationActionProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    return new ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory(
        module, stackProvider, procurementListPageProvider, procurementListNextNavigationActionProvider);
  }

  /**
   * The module receives the three dependencies in the order stack, page provider, next action; a
   * null InvoiceNavigator from it ends in a NullPointerException.
   */
  public static InvoiceNavigator provideInvoiceNavigator$app_release(
      ProcurementListNavigationModule instance,
      ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPageProvider,
      ProcurementListNextNavigationAction procurementListNextNavigationAction) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideInvoiceNavigator$app_release(
            stack, procurementListPageProvider, procurementListNextNavigationAction));
  }
}
