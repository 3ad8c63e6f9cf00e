/*
 * Supplies the ItemDetailsNavigator from seven inputs: the navigation stack, an
 * ItemDetailsPageProvider, the item-not-found, item-requirements and scan-to-bag navigation
 * actions, and two ReadOnlySharedMutable<Boolean> holders. The constructor and create take the
 * module and seven providers in one fixed order. get resolves every provider in that order and
 * passes the values to the static method, which forwards them to the module's
 * provideItemDetailsNavigator$app_release and rejects a null result. The page provider type
 * matches what the page provider factory in this package returns.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory implements Factory<ItemDetailsNavigator> {
  private final ItemDetailsNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * Must stay typed to FragmentNavigationPage<Object> so it matches both the module method's
   * parameter and the type produced by the item details page provider factory.
   */
  private final Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider;

  private final Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider;

  private final Provider<ItemRequirementsNavigationAction> itemRequirementsNavigationActionProvider;

  private final Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider;

  /**
   * This and eachQuantityInputProvider share the type Provider<ReadOnlySharedMutable<Boolean>>, so
   * the compiler cannot catch them being swapped. Their positions in the constructor, create, get
   * and the static method must stay aligned, or the navigator receives the wrong flag.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider;

  /**
   * The provider yields the holder object rather than a Boolean, so the module receives the holder
   * itself, not a value read at the time get runs.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider;

  public ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider,
      Provider<ItemRequirementsNavigationAction> itemRequirementsNavigationActionProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.itemDetailsPageProvider = itemDetailsPageProvider;
    this.itemNotFoundNavigationActionProvider = itemNotFoundNavigationActionProvider;
    this.itemRequirementsNavigationActionProvider = itemRequirementsNavigationActionProvider;
    this.scanToBagNavigationActionProvider = scanToBagNavigationActionProvider;
    this.calibratedWeightAtPickEnabledProvider = calibratedWeightAtPickEnabledProvider;
    this.eachQuantityInputProvider = eachQuantityInputProvider;
  }

  @Override
  public ItemDetailsNavigator get() {
    // All seven providers are resolved left to right on each call, and nothing is cached. A
    // provider that throws stops the call before the module is reached.
    return provideItemDetailsNavigator$app_release(module, navigationStackProvider.get(), itemDetailsPageProvider.get(), itemNotFoundNavigationActionProvider.get(), itemRequirementsNavigationActionProvider.get(), scanToBagNavigationActionProvider.get(), calibratedWeightAtPickEnabledProvider.get(), eachQuantityInputProvider.get());
  }

  public static ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory create(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider,
      Provider<ItemRequirementsNavigationAction> itemRequirementsNavigationActionProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider) {
    // Arguments are passed in exactly the constructor's order, which the two same-typed Boolean
    // providers make important.
    return new ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory(module, navigationStackProvider, itemDetailsPageProvider, itemNotFoundNavigationActionProvider, itemRequirementsNavigationActionProvider, scanToBagNavigationActionProvider, calibratedWeightAtPickEnabledProvider, eachQuantityInputProvider);
  }

  public static ItemDetailsNavigator provideItemDetailsNavigator$app_release(
      ItemDetailsNavigationModule module, ProcurementWorkflowNavigationStack navigationStack,
      ItemDetailsPageProvider<FragmentNavigationPage<Object>> itemDetailsPageProvider,
      ItemNotFoundNavigationAction itemNotFoundNavigationAction,
      ItemRequirementsNavigationAction itemRequirementsNavigationAction,
      ScanToBagNavigationAction scanToBagNavigationAction,
      ReadOnlySharedMutable<Boolean> calibratedWeightAtPickEnabled,
      ReadOnlySharedMutable<Boolean> eachQuantityInput) {
    // Forwards the seven values in the module method's parameter order and throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(module.provideItemDetailsNavigator$app_release(navigationStack, itemDetailsPageProvider, itemNotFoundNavigationAction, itemRequirementsNavigationAction, scanToBagNavigationAction, calibratedWeightAtPickEnabled, eachQuantityInput));
  }
}
