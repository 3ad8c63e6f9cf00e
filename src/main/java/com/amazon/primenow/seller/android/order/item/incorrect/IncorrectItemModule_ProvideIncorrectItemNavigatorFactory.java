/*
 * Supplies an IncorrectItemNavigator by delegating to IncorrectItemModule. get() resolves the
 * navigation stack and the item-not-found action from their providers. It passes them, with the
 * held module, to the static provideIncorrectItemNavigator, which calls the module method and
 * refuses a null result.
 */
package com.amazon.primenow.seller.android.order.item.incorrect;

import com.amazon.primenow.seller.android.core.item.navigation.IncorrectItemNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncorrectItemModule_ProvideIncorrectItemNavigatorFactory implements Factory<IncorrectItemNavigator> {
  /**
   * Held as a plain reference rather than a Provider, so the same module object serves every
   * get().
   */
  private final IncorrectItemModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider;

  public IncorrectItemModule_ProvideIncorrectItemNavigatorFactory(IncorrectItemModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.itemNotFoundNavigationActionProvider = itemNotFoundNavigationActionProvider;
  }

  @Override
  public IncorrectItemNavigator get() {
    // Providers are resolved on each call, stack first and action second. Caching depends entirely
    // on how those providers are bound.
    return provideIncorrectItemNavigator(module, stackProvider.get(), itemNotFoundNavigationActionProvider.get());
  }

  public static IncorrectItemModule_ProvideIncorrectItemNavigatorFactory create(IncorrectItemModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ItemNotFoundNavigationAction> itemNotFoundNavigationActionProvider) {
    return new IncorrectItemModule_ProvideIncorrectItemNavigatorFactory(module, stackProvider, itemNotFoundNavigationActionProvider);
  }

  /**
   * Static so callers holding resolved values can build a navigator without creating the factory.
   */
  public static IncorrectItemNavigator provideIncorrectItemNavigator(IncorrectItemModule instance,
      ProcurementWorkflowNavigationStack stack, ItemNotFoundNavigationAction itemNotFoundNavigationAction) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideIncorrectItemNavigator(stack, itemNotFoundNavigationAction));
  }
}
