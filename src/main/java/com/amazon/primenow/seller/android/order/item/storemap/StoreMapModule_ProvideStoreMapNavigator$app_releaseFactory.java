/*
 * Supplies a StoreMapNavigator by delegating to StoreMapModule's
 * provideStoreMapNavigator$app_release method. The factory holds the module plus four providers:
 * navigation stack, item-not-found page provider, item-not-found action and preselected
 * replacement. get() resolves them in that order and passes them to the static method of the same
 * name. That static method calls the module and throws if the module returns null.
 */
package com.amazon.primenow.seller.android.order.item.storemap;

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider;
import com.amazon.primenow.seller.android.core.item.storemap.StoreMapNavigator;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory<StoreMapNavigator>, so each get() goes back to the module rather than reusing
 * an earlier navigator.
 */
public final class StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory implements Factory<StoreMapNavigator> {
  private final StoreMapModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * The value it yields is itself a provider of pages typed FragmentNavigationPage<Object>. That
   * object is what the navigator receives, not a page built in advance.
   */
  private final Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider;

  private final Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider;

  /**
   * The same kind of PreselectedReplacement binding is also consumed by the store map presenter
   * factory. Whether both receive one shared instance depends on how the binding is scoped.
   */
  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  public StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory(StoreMapModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.itemNotFoundPageProvider = itemNotFoundPageProvider;
    this.itemNotFoundNavigationActionProvider = itemNotFoundNavigationActionProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
  }

  @Override
  public StoreMapNavigator get() {
    // Four providers are resolved per call, in field order. An exception from any of them aborts
    // the call before the module is reached.
    return provideStoreMapNavigator$app_release(module, navigationStackProvider.get(), itemNotFoundPageProvider.get(), itemNotFoundNavigationActionProvider.get(), preselectedReplacementProvider.get());
  }

  /**
   * Mirrors the constructor one-for-one so wiring code can obtain the factory without calling new.
   */
  public static StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory create(
      StoreMapModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider) {
    return new StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory(module, navigationStackProvider, itemNotFoundPageProvider, itemNotFoundNavigationActionProvider, preselectedReplacementProvider);
  }

  /**
   * Static variant for callers that already hold the four resolved values. Argument order must
   * match the module method, because the two item-not-found parameters are easy to confuse.
   */
  public static StoreMapNavigator provideStoreMapNavigator$app_release(StoreMapModule instance,
      ProcurementWorkflowNavigationStack navigationStack,
      ItemNotFoundPageProvider<FragmentNavigationPage<Object>> itemNotFoundPageProvider,
      ItemNotFoundNavigationAction itemNotFoundNavigationAction,
      PreselectedReplacement preselectedReplacement) {
    // Any null the module method returns becomes a NullPointerException here, so a
    // StoreMapNavigator from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreMapNavigator$app_release(navigationStack, itemNotFoundPageProvider, itemNotFoundNavigationAction, preselectedReplacement));
  }
}
