/*
 * Assembles a PickItemsNavigator from six collaborators: the workflow navigation stack, the next
 * navigation action, the phone number and home actions, and the procurement list and staging page
 * providers. Construction stores only Provider references. On each call, get resolves all six in
 * order and forwards them, with the module, to the static helper. That helper invokes the module's
 * providePickItemsNavigator$app_release and rejects a null result. No instance is held between
 * calls, so reuse depends on how the component scopes this binding.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory implements Factory<PickItemsNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider;

  private final Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider;

  private final Provider<HomeNavigationAction> homeNavigationActionProvider;

  /**
   * The page providers come after the action providers here, and get passes them in this same
   * order. This matches the module method's parameter order, not the order used by the order
   * complete factory, where the page provider comes second.
   */
  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<StagingFragmentPageProvider> stagingPageProvider;

  public ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider,
      Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<StagingFragmentPageProvider> stagingPageProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListNextNavigationActionProvider = procurementListNextNavigationActionProvider;
    this.phoneNumberNavigationActionProvider = phoneNumberNavigationActionProvider;
    this.homeNavigationActionProvider = homeNavigationActionProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.stagingPageProvider = stagingPageProvider;
  }

  @Override
  public PickItemsNavigator get() {
    // Every provider is queried once per call, left to right. An exception from any of them ends
    // the call before the module method runs, and the staging page provider is asked only after
    // the other five lookups succeed.
    return providePickItemsNavigator$app_release(module,stackProvider.get(),procurementListNextNavigationActionProvider.get(),phoneNumberNavigationActionProvider.get(),homeNavigationActionProvider.get(),procurementListPageProvider.get(),stagingPageProvider.get()
    );
  }

  public static ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider,
      Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<StagingFragmentPageProvider> stagingPageProvider) {
    // create and the constructor take the six providers in the same order as the fields and only
    // store them. A provider that cannot yet supply a value causes no problem until get is called.
    return new ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory(module,stackProvider,procurementListNextNavigationActionProvider,phoneNumberNavigationActionProvider,homeNavigationActionProvider,procurementListPageProvider,stagingPageProvider);
  }

  public static PickItemsNavigator providePickItemsNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListNextNavigationAction procurementListNextNavigationAction,
      PhoneNumberNavigationAction phoneNumberNavigationAction,
      HomeNavigationAction homeNavigationAction, ProcurementListFragmentPageProvider procurementListPage,
      StagingFragmentPageProvider stagingPage) {
    // Each parameter has a distinct type, so a misordered argument fails to compile. A null result
    // from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePickItemsNavigator$app_release(stack,procurementListNextNavigationAction,phoneNumberNavigationAction,homeNavigationAction,procurementListPage,stagingPage));
  }
}
