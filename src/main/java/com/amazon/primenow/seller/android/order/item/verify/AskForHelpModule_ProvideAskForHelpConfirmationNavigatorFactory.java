/*
 * Supplies an AskForHelpConfirmationNavigator to Dagger by passing an ItemNotFoundNavigationAction
 * to AskForHelpModule. get() resolves the action provider on every call and routes through the
 * static helper, which also rejects a null result from the module.
 */
package com.amazon.primenow.seller.android.order.item.verify;

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory implements Factory<AskForHelpConfirmationNavigator> {
  private final AskForHelpModule module;

  private final Provider<ItemNotFoundNavigationAction> navigationActionProvider;

  public AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory(AskForHelpModule module,
      Provider<ItemNotFoundNavigationAction> navigationActionProvider) {
    this.module = module;
    this.navigationActionProvider = navigationActionProvider;
  }

  @Override
  public AskForHelpConfirmationNavigator get() {
    // Nothing is cached here, so two get() calls invoke the module method twice, each with a newly
    // resolved action.
    return provideAskForHelpConfirmationNavigator(module, navigationActionProvider.get());
  }

  public static AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory create(
      AskForHelpModule module,
      Provider<ItemNotFoundNavigationAction> navigationActionProvider) {
    return new AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory(module, navigationActionProvider);
  }

  public static AskForHelpConfirmationNavigator provideAskForHelpConfirmationNavigator(
      AskForHelpModule instance, ItemNotFoundNavigationAction navigationAction) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing navigator fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideAskForHelpConfirmationNavigator(navigationAction));
  }
}
