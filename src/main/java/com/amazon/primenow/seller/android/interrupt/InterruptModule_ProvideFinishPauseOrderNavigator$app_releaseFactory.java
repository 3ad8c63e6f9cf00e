/*
 * Builds a FinishPauseOrderNavigator through InterruptModule. get() resolves a
 * HomeNavigationAction and passes it to the module's provider method, whose result must be
 * non-null. The static create method builds the factory, and the static provide method calls the
 * module directly without any provider.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory implements Factory<FinishPauseOrderNavigator> {
  private final InterruptModule module;

  /**
   * This is the navigator's only input, and it is looked up again on every get() instead of being
   * held as a resolved value.
   */
  private final Provider<HomeNavigationAction> homeNavigationActionProvider;

  public InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory(
      InterruptModule module, Provider<HomeNavigationAction> homeNavigationActionProvider) {
    this.module = module;
    this.homeNavigationActionProvider = homeNavigationActionProvider;
  }

  @Override
  public FinishPauseOrderNavigator get() {
    return provideFinishPauseOrderNavigator$app_release(module, homeNavigationActionProvider.get());
  }

  public static InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory create(
      InterruptModule module, Provider<HomeNavigationAction> homeNavigationActionProvider) {
    return new InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory(module, homeNavigationActionProvider);
  }

  public static FinishPauseOrderNavigator provideFinishPauseOrderNavigator$app_release(
      InterruptModule instance, HomeNavigationAction navigationAction) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFinishPauseOrderNavigator$app_release(navigationAction));
  }
}
