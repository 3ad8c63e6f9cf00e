/*
 * Supplies an InvoiceHandoffNavigator by giving SlamContainersNavigationModule four values: a
 * navigation stack, a staging page provider, a staging navigation action and a back navigation
 * action. Construction only stores the providers. Each get() then resolves all four and passes
 * them through the static provide method, which calls the module and rejects a null return with a
 * NullPointerException. No instance is kept, so each get() asks the module again.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator;
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersNavigationModule_ProvideInvoiceHandoffNavigator$app_releaseFactory implements Factory<InvoiceHandoffNavigator> {
  private final SlamContainersNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  private final Provider<StagingNavigationAction> stagingNavigationActionProvider;

  /**
   * The back navigation action is the one dependency here that the count-containers factory does
   * not take.
   */
  private final Provider<BackNavigationAction> backNavigationActionProvider;

  public SlamContainersNavigationModule_ProvideInvoiceHandoffNavigator$app_releaseFactory(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<BackNavigationAction> backNavigationActionProvider) {
    // Stores references only. Providers stay untouched until get(), and null arguments are not
    // caught here.
    this.module = module;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
    this.stagingNavigationActionProvider = stagingNavigationActionProvider;
    this.backNavigationActionProvider = backNavigationActionProvider;
  }

  @Override
  public InvoiceHandoffNavigator get() {
    // Arguments are evaluated left to right, so the stack provider is queried first and the
    // back-action provider last. An exception from any of them ends the call before the module
    // runs.
    return provideInvoiceHandoffNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), stagingNavigationActionProvider.get(), backNavigationActionProvider.get());
  }

  public static SlamContainersNavigationModule_ProvideInvoiceHandoffNavigator$app_releaseFactory create(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<BackNavigationAction> backNavigationActionProvider) {
    // Static equivalent of the constructor, with the same parameters.
    return new SlamContainersNavigationModule_ProvideInvoiceHandoffNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider, stagingNavigationActionProvider, backNavigationActionProvider);
  }

  public static InvoiceHandoffNavigator provideInvoiceHandoffNavigator$app_release(
      SlamContainersNavigationModule instance,
      ProcurementWorkflowNavigationStack fragmentWorkflowNavigationStack,
      StagingFragmentPageProvider pageProvider,
      StagingNavigationAction stagingNavigationAction,
      BackNavigationAction backNavigationAction) {
    // Entry point for callers that already have the four values. The module's return value is
    // still null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceHandoffNavigator$app_release(fragmentWorkflowNavigationStack, pageProvider, stagingNavigationAction, backNavigationAction));
  }
}
