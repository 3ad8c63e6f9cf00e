/*
 * Builds an EnterQuantityNavigator by calling
 * EnterQuantityModule.providerEnterQuantityNavigator$app_release with the workflow navigation
 * stack and two navigation actions, one for updating item pricing and one for scan-to-bag. The
 * three inputs are held as Providers and resolved only inside get(), once per call, so each
 * navigator is built from freshly resolved values. The static method performs the null check and
 * can be called with ready values.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem;

import com.amazon.primenow.seller.android.core.item.navigation.EnterQuantityNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory implements Factory<EnterQuantityNavigator> {
  private final EnterQuantityModule module;

  /**
   * The suggestions navigator factory takes the same navigation stack type, so both navigators
   * share one stack when that binding yields a single instance.
   */
  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  private final Provider<UpdateItemPricingNavigationAction> updateItemPricingNavigationActionProvider;

  private final Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider;

  public EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory(
      EnterQuantityModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<UpdateItemPricingNavigationAction> updateItemPricingNavigationActionProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.updateItemPricingNavigationActionProvider = updateItemPricingNavigationActionProvider;
    this.scanToBagNavigationActionProvider = scanToBagNavigationActionProvider;
  }

  @Override
  public EnterQuantityNavigator get() {
    // Resolves the stack, the pricing action and the scan-to-bag action in that order, then builds
    // through the module without caching.
    return providerEnterQuantityNavigator$app_release(module, navigationStackProvider.get(), updateItemPricingNavigationActionProvider.get(), scanToBagNavigationActionProvider.get());
  }

  public static EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory create(
      EnterQuantityModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<UpdateItemPricingNavigationAction> updateItemPricingNavigationActionProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider) {
    return new EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory(module, navigationStackProvider, updateItemPricingNavigationActionProvider, scanToBagNavigationActionProvider);
  }

  public static EnterQuantityNavigator providerEnterQuantityNavigator$app_release(
      EnterQuantityModule instance, ProcurementWorkflowNavigationStack navigationStack,
      UpdateItemPricingNavigationAction updateItemPricingNavigationAction,
      ScanToBagNavigationAction scanToBagNavigationAction) {
    // A null from the module method becomes a NullPointerException here, so an injection site
    // never gets a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.providerEnterQuantityNavigator$app_release(navigationStack, updateItemPricingNavigationAction, scanToBagNavigationAction));
  }
}
