/*
 * Turns a CoachingNavigator into a NavigationListener by passing it to
 * ProcurementListNavigationModule. The navigator is fetched from its provider on every get(), and
 * the module's result is null-checked.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory implements Factory<NavigationListener> {
  private final ProcurementListNavigationModule module;

  /**
   * Resolved only inside get(); the listener receives whatever navigator this provider returns at
   * that moment.
   */
  private final Provider<CoachingNavigator> coachingNavigatorProvider;

  public ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<CoachingNavigator> coachingNavigatorProvider) {
    this.module = module;
    this.coachingNavigatorProvider = coachingNavigatorProvider;
  }

  @Override
  public NavigationListener get() {
    // No result is kept, so repeated calls each ask the module for a listener again.
    return provideCoachingNavigatorListener$app_release(module, coachingNavigatorProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<CoachingNavigator> coachingNavigatorProvider) {
    return new ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory(module, coachingNavigatorProvider);
  }

  public static NavigationListener provideCoachingNavigatorListener$app_release(
      ProcurementListNavigationModule instance, CoachingNavigator coachingNavigator) {
    // The module must return non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingNavigatorListener$app_release(coachingNavigator));
  }
}
