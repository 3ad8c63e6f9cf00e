/*
 * Yields the BackNavigationAction that ProcurementListNavigationModule builds from the
 * ProcurementWorkflowNavigationStack. The stack is fetched from its provider on every get().
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory implements Factory<BackNavigationAction> {
  private final ProcurementListNavigationModule module;

  /**
   * Held as a provider rather than a stack, so constructing this factory does not build the stack.
   */
  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  public ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
  }

  @Override
  public BackNavigationAction get() {
    // The stack is resolved afresh on each call. Whether the same stack instance comes back
    // depends on how the stack provider is bound, not on this factory.
    return provideBackNavigationAction$app_release(module, stackProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider) {
    return new ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory(module, stackProvider);
  }

  public static BackNavigationAction provideBackNavigationAction$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBackNavigationAction$app_release(stack));
  }
}
