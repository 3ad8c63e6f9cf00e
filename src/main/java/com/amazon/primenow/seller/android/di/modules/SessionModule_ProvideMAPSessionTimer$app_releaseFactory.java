/*
 * Supplies a SnowTimer from SessionModule's session-timer provider method, which needs the
 * Application. get() pulls the Application from its provider and passes it with the module to the
 * static method. That method calls the module and throws NullPointerException on a null timer.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.core.utils.SnowTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideMAPSessionTimer$app_releaseFactory implements Factory<SnowTimer> {
  private final SessionModule module;

  private final Provider<Application> applicationProvider;

  public SessionModule_ProvideMAPSessionTimer$app_releaseFactory(SessionModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so each call resolves the Application and asks the module again.
   */
  @Override
  public SnowTimer get() {
    return provideMAPSessionTimer$app_release(module, applicationProvider.get());
  }

  public static SessionModule_ProvideMAPSessionTimer$app_releaseFactory create(SessionModule module,
      Provider<Application> applicationProvider) {
    return new SessionModule_ProvideMAPSessionTimer$app_releaseFactory(module, applicationProvider);
  }

  public static SnowTimer provideMAPSessionTimer$app_release(SessionModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMAPSessionTimer$app_release(application));
  }
}
