/*
 * Supplies an AddReplacementNavigator by fetching a ProcurementWorkflowNavigationStack and a
 * ScanToBagNavigationAction from their providers and passing both to
 * ItemDetailsNavigationModule.provideAddReplacementNavigator. The create method builds the
 * factory, get resolves the providers on each call, and the static provide method makes the module
 * call and applies the null check, so callers that already hold both values can use it directly.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory implements Factory<AddReplacementNavigator> {
  /**
   * Held for the factory's whole life; every get call goes through this one module instance.
   */
  private final ItemDetailsNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  private final Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider;

  public ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.scanToBagNavigationActionProvider = scanToBagNavigationActionProvider;
  }

  @Override
  public AddReplacementNavigator get() {
    // Both providers are asked for a value on each call, left to right, and nothing is cached
    // here, so repeated calls reach the module method again.
    return provideAddReplacementNavigator(module, navigationStackProvider.get(), scanToBagNavigationActionProvider.get());
  }

  public static ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory create(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider) {
    return new ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory(module, navigationStackProvider, scanToBagNavigationActionProvider);
  }

  public static AddReplacementNavigator provideAddReplacementNavigator(
      ItemDetailsNavigationModule module, ProcurementWorkflowNavigationStack navigationStack,
      ScanToBagNavigationAction scanToBagNavigationAction) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here, so a
    // null navigator never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAddReplacementNavigator(navigationStack, scanToBagNavigationAction));
  }
}
