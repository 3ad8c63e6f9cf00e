/*
 * Produces an AwaitingResponseNavigator by handing a ProcurementWorkflowNavigationStack, a
 * ProcurementListFragmentPageProvider and a PhoneNumberNavigationAction to
 * ProcurementListNavigationModule. Dagger calls get(), which resolves the three dependencies in
 * declaration order and forwards them to the static provide method. That method calls the module
 * and null-checks its answer. The static create method and the constructor only record the
 * references.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction;
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory implements Factory<AwaitingResponseNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * Page provider type from this same package, passed through to the module as its second
   * argument.
   */
  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider;

  public ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.phoneNumberNavigationActionProvider = phoneNumberNavigationActionProvider;
  }

  @Override
  public AwaitingResponseNavigator get() {
    // Argument order matters: the stack, the page provider, then the phone-number action must line
    // up with the module method's parameters, because each is passed by position.
    return provideAwaitingResponseNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get(), phoneNumberNavigationActionProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider) {
    return new ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider, phoneNumberNavigationActionProvider);
  }

  public static AwaitingResponseNavigator provideAwaitingResponseNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPageProvider,
      PhoneNumberNavigationAction phoneNumberNavigationAction) {
    // Can also be called directly with already-built dependencies, bypassing the providers; a null
    // return from the module still triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAwaitingResponseNavigator$app_release(stack, procurementListPageProvider, phoneNumberNavigationAction));
  }
}
