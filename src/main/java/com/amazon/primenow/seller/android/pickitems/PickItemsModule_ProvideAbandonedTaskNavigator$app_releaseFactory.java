/*
 * Builds an AbandonedTaskNavigator on demand by delegating to PickItemsModule. The get method
 * resolves the navigation stack and the procurement list page from their providers. It passes
 * both, with the module, to the static provideAbandonedTaskNavigator$app_release, which calls the
 * module method and rejects a null result. The constructor and create only store their arguments,
 * so nothing is resolved until get runs.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory implements Factory<AbandonedTaskNavigator> {
  private final PickItemsModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  public PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory(PickItemsModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
  }

  @Override
  public AbandonedTaskNavigator get() {
    // Both providers are queried again on every call, stack first in argument order; whether the
    // same objects come back depends on their own scoping.
    return provideAbandonedTaskNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get());
  }

  public static PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory create(
      PickItemsModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider) {
    return new PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider);
  }

  public static AbandonedTaskNavigator provideAbandonedTaskNavigator$app_release(
      PickItemsModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPage) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws a
    // NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideAbandonedTaskNavigator$app_release(stack, procurementListPage));
  }
}
