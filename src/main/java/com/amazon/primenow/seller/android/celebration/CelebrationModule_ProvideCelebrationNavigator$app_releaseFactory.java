/*
 * Supplies the CelebrationNavigator binding. get obtains a HomeNavigationAction from its provider
 * and passes it, with the stored CelebrationModule, to the static
 * provideCelebrationNavigator$app_release. That method asks the module for the navigator and fails
 * on null.
 */
package com.amazon.primenow.seller.android.celebration;

import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigator;
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory implements Factory<CelebrationNavigator> {
  private final CelebrationModule module;

  private final Provider<HomeNavigationAction> homeNavigationActionProvider;

  public CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory(
      CelebrationModule module, Provider<HomeNavigationAction> homeNavigationActionProvider) {
    this.module = module;
    this.homeNavigationActionProvider = homeNavigationActionProvider;
  }

  @Override
  public CelebrationNavigator get() {
    // The HomeNavigationAction provider is queried on each call, and the module builds the
    // navigator again from that value.
    return provideCelebrationNavigator$app_release(module, homeNavigationActionProvider.get());
  }

  public static CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory create(
      CelebrationModule module, Provider<HomeNavigationAction> homeNavigationActionProvider) {
    return new CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory(module, homeNavigationActionProvider);
  }

  public static CelebrationNavigator provideCelebrationNavigator$app_release(
      CelebrationModule instance, HomeNavigationAction homeNavigationAction) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of get never see a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationNavigator$app_release(homeNavigationAction));
  }
}
