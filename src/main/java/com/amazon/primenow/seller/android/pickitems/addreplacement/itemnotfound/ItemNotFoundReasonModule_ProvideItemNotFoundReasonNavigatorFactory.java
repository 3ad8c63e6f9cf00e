/*
 * Builds an ItemNotFoundReasonNavigator by passing a procurement workflow navigation stack and an
 * ItemNotFoundNavigationAction to ItemNotFoundReasonModule. get() pulls both values from their
 * providers on every call and forwards them to the static provide method. That method calls the
 * module and rejects a null result. Nothing is cached in this class, so repeated get() calls run
 * the module method again each time.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound;

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundReasonNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory implements Factory<ItemNotFoundReasonNavigator> {
  /**
   * Module instance that does the actual construction; the factory holds it for its whole
   * lifetime.
   */
  private final ItemNotFoundReasonModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  private final Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider;

  public ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory(
      ItemNotFoundReasonModule module, Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.itemNotFoundNavigationActionProvider = itemNotFoundNavigationActionProvider;
  }

  @Override
  public ItemNotFoundReasonNavigator get() {
    // The stack is resolved before the action. The values are passed in the same positions the
    // module method declares.
    return provideItemNotFoundReasonNavigator(module, navigationStackProvider.get(), itemNotFoundNavigationActionProvider.get());
  }

  public static ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory create(
      ItemNotFoundReasonModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider) {
    return new ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory(module, navigationStackProvider, itemNotFoundNavigationActionProvider);
  }

  /**
   * Static, so the same construction can run with values already in hand.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
   * so callers never receive a null navigator.
   */
  public static ItemNotFoundReasonNavigator provideItemNotFoundReasonNavigator(
      ItemNotFoundReasonModule module, ProcurementWorkflowNavigationStack navigationStack,
      ItemNotFoundNavigationAction itemNotFoundNavigationAction) {
    return Preconditions.checkNotNullFromProvides(module.provideItemNotFoundReasonNavigator(navigationStack, itemNotFoundNavigationAction));
  }
}
