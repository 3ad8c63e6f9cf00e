/*
 * Supplies a RecoveredOrderInstructionNavigator by resolving a navigation stack and a
 * StagingFragmentPageProvider and passing both to ProcurementListNavigationModule. Each get() call
 * resolves the two providers afresh and builds through the module again; no result is kept.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory implements Factory<RecoveredOrderInstructionNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * Holds a provider of StagingFragmentPageProvider, not of the procurement-list page type, and
   * its result reaches the module as the procurementListPage argument.
   */
  private final Provider<StagingFragmentPageProvider> procurementListPageProvider;

  public ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<StagingFragmentPageProvider> procurementListPageProvider) {
    // Only stores the providers; none is called or null-checked until get().
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
  }

  @Override
  public RecoveredOrderInstructionNavigator get() {
    // The stack is resolved before the page provider; a failure in the stack provider stops the
    // call before the second provider or the module runs.
    return provideRecoveredOrderInstructionNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<StagingFragmentPageProvider> procurementListPageProvider) {
    // Static equivalent of the constructor, taking the same arguments in the same order.
    return new ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider);
  }

  public static RecoveredOrderInstructionNavigator provideRecoveredOrderInstructionNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      StagingFragmentPageProvider procurementListPage) {
    // Throws NullPointerException if the module returns null; otherwise returns its result as is.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveredOrderInstructionNavigator$app_release(stack, procurementListPage));
  }
}
