/*
 * Supplies an AskForHelpInstructionsNavigator by combining the ProcurementWorkflowNavigationStack
 * with an ItemNotFoundPageProvider typed to FragmentNavigationPage<Object>. Both go to the
 * module's provideAskForHelpInstructionsNavigator$app_release. Construction only stores the module
 * and providers; values are fetched when get runs, and the static method makes the module call and
 * rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory implements Factory<AskForHelpInstructionsNavigator> {
  private final ItemDetailsNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * The element type must stay ItemNotFoundPageProvider<FragmentNavigationPage<Object>> to match
   * the module method's parameter; the item-not-found action factory in this package takes a
   * provider of the same type.
   */
  private final Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider;

  public ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.itemNotFoundPageProvider = itemNotFoundPageProvider;
  }

  @Override
  public AskForHelpInstructionsNavigator get() {
    // Fresh values are taken from both providers on every call, so whether the stack instance is
    // shared depends on how its provider is scoped, not on this class.
    return provideAskForHelpInstructionsNavigator$app_release(module, navigationStackProvider.get(), itemNotFoundPageProvider.get());
  }

  public static ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory create(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider) {
    return new ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory(module, navigationStackProvider, itemNotFoundPageProvider);
  }

  public static AskForHelpInstructionsNavigator provideAskForHelpInstructionsNavigator$app_release(
      ItemDetailsNavigationModule module, ProcurementWorkflowNavigationStack navigationStack,
      ItemNotFoundPageProvider<FragmentNavigationPage<Object>> itemNotFoundPageProvider) {
    // A null return from the module method raises NullPointerException instead of handing back
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideAskForHelpInstructionsNavigator$app_release(navigationStack, itemNotFoundPageProvider));
  }
}
