/*
 * Builds a PreselectedReplacementNavigator through PreselectedReplacementModule. It uses the
 * procurement workflow navigation stack, a provider of item-not-found pages, an
 * ItemDetailsNavigator, the requested item's condition and the preselected replacement. get()
 * resolves all five on every call and passes them by position to the static provide method, which
 * delegates to the module and throws on a null result. The condition and replacement are requested
 * under the same types as in the preselected-item presenter factory, so both objects are built
 * from the same bindings.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected;

import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider;
import com.amazon.primenow.seller.android.core.item.preselected.PreselectedReplacementNavigator;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory implements Factory<PreselectedReplacementNavigator> {
  /**
   * Module whose provide method creates the navigator from the five resolved values.
   */
  private final PreselectedReplacementModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * Requested with the full generic type ItemNotFoundPageProvider of FragmentNavigationPage of
   * Object. Dagger matches on the whole parameterized type, so a binding with a different type
   * argument would not satisfy it.
   */
  private final Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider;

  /**
   * A second navigator that the preselected replacement navigator is built on top of.
   */
  private final Provider<ItemDetailsNavigator> itemDetailsNavigatorProvider;

  /**
   * Same type as the presenter factory's condition provider, so both resolve through one binding.
   */
  private final Provider<RequestedItemCondition> requestedItemConditionProvider;

  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  /**
   * Only stores the module and the five providers. No dependency is resolved until get() is
   * called.
   */
  public PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory(
      PreselectedReplacementModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider,
      Provider<ItemDetailsNavigator> itemDetailsNavigatorProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.itemNotFoundPageProvider = itemNotFoundPageProvider;
    this.itemDetailsNavigatorProvider = itemDetailsNavigatorProvider;
    this.requestedItemConditionProvider = requestedItemConditionProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
  }

  @Override
  public PreselectedReplacementNavigator get() {
    // Values are read in field order and passed in the positions the module method declares.
    // Because the parameter types all differ, a mismatched position would fail to compile rather
    // than silently swap values.
    return providePreselectedReplacementNavigator(module, navigationStackProvider.get(), itemNotFoundPageProvider.get(), itemDetailsNavigatorProvider.get(), requestedItemConditionProvider.get(), preselectedReplacementProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and providers in the same order.
   */
  public static PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory create(
      PreselectedReplacementModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider,
      Provider<ItemDetailsNavigator> itemDetailsNavigatorProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider) {
    return new PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory(module, navigationStackProvider, itemNotFoundPageProvider, itemDetailsNavigatorProvider, requestedItemConditionProvider, preselectedReplacementProvider);
  }

  /**
   * Static, so a navigator can be built from already-resolved values.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
   * so no caller receives a null navigator from this factory.
   */
  public static PreselectedReplacementNavigator providePreselectedReplacementNavigator(
      PreselectedReplacementModule module, ProcurementWorkflowNavigationStack navigationStack,
      ItemNotFoundPageProvider<FragmentNavigationPage<Object>> itemNotFoundPage,
      ItemDetailsNavigator itemDetailsNavigator,
      RequestedItemCondition requestedItemCondition,
      PreselectedReplacement preselectedReplacement) {
    return Preconditions.checkNotNullFromProvides(module.providePreselectedReplacementNavigator(navigationStack, itemNotFoundPage, itemDetailsNavigator, requestedItemCondition, preselectedReplacement));
  }
}
