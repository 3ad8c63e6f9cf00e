/*
 * Supplies a ReplacementInstructionsNavigator by resolving a ProcurementListNextNavigationAction,
 * the type produced by the first factory in this package, and passing it to
 * ProcurementListNavigationModule. Each get() call resolves the action again and calls the module
 * again.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory implements Factory<ReplacementInstructionsNavigator> {
  private final ProcurementListNavigationModule module;

  /**
   * Resolved in get(), so any cost or failure of building the next-navigation action is paid on
   * every navigator request.
   */
  private final Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider;

  public ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    // Stores the module and the provider without calling or checking either.
    this.module = module;
    this.procurementListNextNavigationActionProvider = procurementListNextNavigationActionProvider;
  }

  @Override
  public ReplacementInstructionsNavigator get() {
    // Resolves the single dependency and delegates; if its provider throws, the module is not
    // called.
    return provideReplacementInstructionsNavigator$app_release(module, procurementListNextNavigationActionProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementListNextNavigationAction> procurementListNextNavigationActionProvider) {
    // Static equivalent of the constructor with the same argument order.
    return new ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory(module, procurementListNextNavigationActionProvider);
  }

  public static ReplacementInstructionsNavigator provideReplacementInstructionsNavigator$app_release(
      ProcurementListNavigationModule instance,
      ProcurementListNextNavigationAction procurementListNextNavigationAction) {
    // Returns the module's navigator unchanged, or throws NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideReplacementInstructionsNavigator$app_release(procurementListNextNavigationAction));
  }
}
