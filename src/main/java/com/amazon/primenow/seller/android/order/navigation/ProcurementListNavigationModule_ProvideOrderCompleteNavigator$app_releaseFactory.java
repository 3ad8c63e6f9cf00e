/*
 * Supplies a TaskSummaryNavigator to the dependency graph by handing four resolved dependencies to
 * the module's provideOrderCompleteNavigator$app_release method. The constructor and create only
 * store the module and the four providers, so nothing is resolved until get runs. Each get call
 * pulls one value from every provider and passes them to the static helper. That helper invokes
 * the module and rejects a null result. The factory keeps no instance of its own, so any reuse of
 * the navigator depends on how the component wraps this factory.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory implements Factory<TaskSummaryNavigator> {
  /**
   * Module whose method builds the navigator. It is not checked here, so a null module shows up
   * only when get is called, as a NullPointerException.
   */
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider;

  private final Provider<HomeNavigationAction> homeNavigationActionProvider;

  public ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.phoneNumberNavigationActionProvider = phoneNumberNavigationActionProvider;
    this.homeNavigationActionProvider = homeNavigationActionProvider;
  }

  @Override
  public TaskSummaryNavigator get() {
    // Java evaluates arguments left to right, so the stack is resolved first and the home action
    // last. If any provider throws, the module method is never reached.
    return provideOrderCompleteNavigator$app_release(module,stackProvider.get(),procurementListPageProvider.get(),phoneNumberNavigationActionProvider.get(),homeNavigationActionProvider.get()
    );
  }

  public static ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<PhoneNumberNavigationAction> phoneNumberNavigationActionProvider,
      Provider<HomeNavigationAction> homeNavigationActionProvider) {
    return new ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory(module,stackProvider,procurementListPageProvider,phoneNumberNavigationActionProvider,homeNavigationActionProvider);
  }

  public static TaskSummaryNavigator provideOrderCompleteNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPage,
      PhoneNumberNavigationAction phoneNumberNavigationAction,
      HomeNavigationAction homeNavigationAction) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCompleteNavigator$app_release(stack,procurementListPage,phoneNumberNavigationAction,homeNavigationAction));
  }
}
