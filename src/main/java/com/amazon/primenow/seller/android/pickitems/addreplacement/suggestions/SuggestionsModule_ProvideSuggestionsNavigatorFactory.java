/*
 * Builds a SuggestionsNavigator by passing a navigation stack and an item-not-found action to
 * SuggestionsModule.provideSuggestionsNavigator. The module instance is held directly. The two
 * dependencies are held as providers and resolved only when get() runs, so constructing the
 * factory creates nothing. The constructor and create only store their arguments. The static
 * provideSuggestionsNavigator does the work, both for get() and for any caller that already has
 * the dependencies in hand.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions;

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.SuggestionsNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionsModule_ProvideSuggestionsNavigatorFactory implements Factory<SuggestionsNavigator> {
  /**
   * The module whose provider method is invoked; it stays fixed for the factory's life, unlike the
   * two provided dependencies.
   */
  private final SuggestionsModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  private final Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider;

  public SuggestionsModule_ProvideSuggestionsNavigatorFactory(SuggestionsModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.itemNotFoundNavigationActionProvider = itemNotFoundNavigationActionProvider;
  }

  @Override
  public SuggestionsNavigator get() {
    // Resolves both providers on every call, navigation stack first, and keeps no navigator, so
    // each call goes through the module again.
    return provideSuggestionsNavigator(module, navigationStackProvider.get(), itemNotFoundNavigationActionProvider.get());
  }

  public static SuggestionsModule_ProvideSuggestionsNavigatorFactory create(
      SuggestionsModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider) {
    return new SuggestionsModule_ProvideSuggestionsNavigatorFactory(module, navigationStackProvider, itemNotFoundNavigationActionProvider);
  }

  public static SuggestionsNavigator provideSuggestionsNavigator(SuggestionsModule instance,
      ProcurementWorkflowNavigationStack navigationStack,
      ItemNotFoundNavigationAction itemNotFoundNavigationAction) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, so a null navigator never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionsNavigator(navigationStack, itemNotFoundNavigationAction));
  }
}
