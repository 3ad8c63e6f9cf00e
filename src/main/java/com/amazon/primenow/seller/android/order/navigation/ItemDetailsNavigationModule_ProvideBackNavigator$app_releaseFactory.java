/*
 * Supplies a BackNavigator that the module builds from the ProcurementWorkflowNavigationStack, its
 * only input. get fetches the stack from its provider and passes it to the static method, which
 * calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.BackNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory implements Factory<BackNavigator> {
  private final ItemDetailsNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  public ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
  }

  @Override
  public BackNavigator get() {
    // No instance is kept, so each get asks the stack provider and the module again.
    return provideBackNavigator$app_release(module, navigationStackProvider.get());
  }

  public static ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory create(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider) {
    return new ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory(module, navigationStackProvider);
  }

  public static BackNavigator provideBackNavigator$app_release(ItemDetailsNavigationModule module,
      ProcurementWorkflowNavigationStack navigationStack) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBackNavigator$app_release(navigationStack));
  }
}
