/*
 * Builds a CoachingDataProvider by taking a CoachingService and a SessionConfigProvider from their
 * providers and handing them to CoachingModule.provideCoachingDataProvider$app_release. Each get
 * call resolves both providers again and invokes the module method once, with no caching in this
 * class.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachingModule_ProvideCoachingDataProvider$app_releaseFactory implements Factory<CoachingDataProvider> {
  private final CoachingModule module;

  private final Provider<CoachingService> serviceProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public CoachingModule_ProvideCoachingDataProvider$app_releaseFactory(CoachingModule module,
      Provider<CoachingService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public CoachingDataProvider get() {
    // The service is resolved before the session config, so if serviceProvider throws,
    // sessionConfigProvider is never asked.
    return provideCoachingDataProvider$app_release(module, serviceProvider.get(), sessionConfigProvider.get());
  }

  public static CoachingModule_ProvideCoachingDataProvider$app_releaseFactory create(
      CoachingModule module, Provider<CoachingService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new CoachingModule_ProvideCoachingDataProvider$app_releaseFactory(module, serviceProvider, sessionConfigProvider);
  }

  public static CoachingDataProvider provideCoachingDataProvider$app_release(CoachingModule instance,
      CoachingService service, SessionConfigProvider sessionConfigProvider) {
    // A null from the module method surfaces here as a NullPointerException rather than reaching
    // the caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingDataProvider$app_release(service, sessionConfigProvider));
  }
}
