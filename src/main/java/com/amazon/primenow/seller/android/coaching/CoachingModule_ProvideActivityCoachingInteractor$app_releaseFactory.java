/*
 * Supplies a CoachingInteractable.ActivityCoachingInteractable by resolving four dependencies from
 * their providers and passing them to CoachingModule's
 * provideActivityCoachingInteractor$app_release method. On every call, get pulls a fresh value
 * from each provider in a fixed order: service, data provider, clock, then session config. It then
 * delegates to the static helper, which rejects a null result. Nothing is cached here, so any
 * reuse of the interactor depends on how the caller wraps this factory.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachingModule_ProvideActivityCoachingInteractor$app_releaseFactory implements Factory<CoachingInteractable.ActivityCoachingInteractable> {
  /**
   * Module whose provide method actually builds the interactor; it is held for the factory's
   * lifetime and shared by every get call.
   */
  private final CoachingModule module;

  private final Provider<CoachingService> serviceProvider;

  private final Provider<CoachingDataProvider> coachingDataProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public CoachingModule_ProvideActivityCoachingInteractor$app_releaseFactory(CoachingModule module,
      Provider<CoachingService> serviceProvider,
      Provider<CoachingDataProvider> coachingDataProvider, Provider<Clock> clockProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.coachingDataProvider = coachingDataProvider;
    this.clockProvider = clockProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public CoachingInteractable.ActivityCoachingInteractable get() {
    // Provider.get is called on each dependency every time, so any scoping or caching of those
    // values is decided by the providers passed in, not by this factory.
    return provideActivityCoachingInteractor$app_release(module, serviceProvider.get(), coachingDataProvider.get(), clockProvider.get(), sessionConfigProvider.get());
  }

  public static CoachingModule_ProvideActivityCoachingInteractor$app_releaseFactory create(
      CoachingModule module, Provider<CoachingService> serviceProvider,
      Provider<CoachingDataProvider> coachingDataProvider, Provider<Clock> clockProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new CoachingModule_ProvideActivityCoachingInteractor$app_releaseFactory(module, serviceProvider, coachingDataProvider, clockProvider, sessionConfigProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies and want to skip the
   * providers. checkNotNullFromProvides throws NullPointerException if the module method returns
   * null, so get never returns null.
   */
  public static CoachingInteractable.ActivityCoachingInteractable provideActivityCoachingInteractor$app_release(
      CoachingModule instance, CoachingService service, CoachingDataProvider coachingDataProvider,
      Clock clock, SessionConfigProvider sessionConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityCoachingInteractor$app_release(service, coachingDataProvider, clock, sessionConfigProvider));
  }
}
