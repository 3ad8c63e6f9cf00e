/*
 * Builds the coaching coordinator for HomeActivity. It passes a provider of coaching pages, an
 * activity-level coaching interactor, a clock, a writable coaching-override flag and the activity
 * itself to HomeModule. get() resolves the five providers and calls the static build method, which
 * delegates to the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.coaching.navigation.CoachingCoordinator;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeCoachingCoordinator$app_releaseFactory implements Factory<CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity>> {
  private final HomeModule module;

  /**
   * Supplies FragmentNavigationPage<Object> pages, which matches the first type argument of the
   * coordinator this factory produces.
   */
  private final Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider;

  private final Provider<CoachingInteractable.ActivityCoachingInteractable> interactorProvider;

  private final Provider<Clock> clockProvider;

  /**
   * A writable SharedMutable<Boolean>, given unchanged to the module. Its provider field has the
   * same name as the one in the config presenter factory.
   */
  private final Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider;

  /**
   * The activity is injected through a Provider like any other dependency. Each get() asks for it
   * again and does not capture one HomeActivity when the factory is built.
   */
  private final Provider<HomeActivity> activityProvider;

  public HomeModule_ProvideHomeCoachingCoordinator$app_releaseFactory(HomeModule module,
      Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider,
      Provider<CoachingInteractable.ActivityCoachingInteractable> interactorProvider,
      Provider<Clock> clockProvider,
      Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider,
      Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.pageProvider = pageProvider;
    this.interactorProvider = interactorProvider;
    this.clockProvider = clockProvider;
    this.overrideCoachingEnabledProvider = overrideCoachingEnabledProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity> get() {
    // Each call resolves all five providers in argument order and asks the module for a new
    // coordinator, because this factory keeps no instance.
    return provideHomeCoachingCoordinator$app_release(module, pageProvider.get(), interactorProvider.get(), clockProvider.get(), overrideCoachingEnabledProvider.get(), activityProvider.get());
  }

  public static HomeModule_ProvideHomeCoachingCoordinator$app_releaseFactory create(
      HomeModule module,
      Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider,
      Provider<CoachingInteractable.ActivityCoachingInteractable> interactorProvider,
      Provider<Clock> clockProvider,
      Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider,
      Provider<HomeActivity> activityProvider) {
    return new HomeModule_ProvideHomeCoachingCoordinator$app_releaseFactory(module, pageProvider, interactorProvider, clockProvider, overrideCoachingEnabledProvider, activityProvider);
  }

  public static CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity> provideHomeCoachingCoordinator$app_release(
      HomeModule instance,
      CoachingPageProvider<FragmentNavigationPage<Object>> pageProvider,
      CoachingInteractable.ActivityCoachingInteractable interactor, Clock clock,
      SharedMutable<Boolean> overrideCoachingEnabled, HomeActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always get a coordinator that is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeCoachingCoordinator$app_release(pageProvider, interactor, clock, overrideCoachingEnabled, activity));
  }
}
