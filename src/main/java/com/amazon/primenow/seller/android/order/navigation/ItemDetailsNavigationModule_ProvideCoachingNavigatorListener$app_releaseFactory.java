/*
 * Supplies a NavigationListener by taking a CoachingNavigator from its provider and passing it to
 * the module's provideCoachingNavigatorListener$app_release. Unlike the other factories in this
 * package, it needs no navigation stack. create wires the factory, get resolves the navigator, and
 * the static method calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory implements Factory<NavigationListener> {
  private final ItemDetailsNavigationModule module;

  private final Provider<CoachingNavigator> coachingNavigatorProvider;

  public ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory(
      ItemDetailsNavigationModule module,
      Provider<CoachingNavigator> coachingNavigatorProvider) {
    this.module = module;
    this.coachingNavigatorProvider = coachingNavigatorProvider;
  }

  @Override
  public NavigationListener get() {
    // The CoachingNavigator is fetched when get runs, so the listener is built around whatever
    // instance the provider yields at that moment.
    return provideCoachingNavigatorListener$app_release(module, coachingNavigatorProvider.get());
  }

  public static ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory create(
      ItemDetailsNavigationModule module,
      Provider<CoachingNavigator> coachingNavigatorProvider) {
    return new ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory(module, coachingNavigatorProvider);
  }

  public static NavigationListener provideCoachingNavigatorListener$app_release(
      ItemDetailsNavigationModule module, CoachingNavigator coachingNavigator) {
    // A null listener from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCoachingNavigatorListener$app_release(coachingNavigator));
  }
}
