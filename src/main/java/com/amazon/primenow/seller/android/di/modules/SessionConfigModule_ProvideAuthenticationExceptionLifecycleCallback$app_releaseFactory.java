/*
 * Yields a LifecycleCallback that the session config module builds from the Android Application
 * and an AuthenticationExceptionHandler typed to BaseAuthenticatedActivity. get() resolves both
 * through their providers and routes them through the static provide method, where the module is
 * called and a null result is rejected. The result is exposed only as the general
 * LifecycleCallback type, so consumers never see the concrete class the module returns.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity;
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideAuthenticationExceptionLifecycleCallback$app_releaseFactory implements Factory<LifecycleCallback> {
  private final SessionConfigModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The generic argument is part of the declared type, so only a provider of the
   * BaseAuthenticatedActivity variant of the handler can be passed in.
   */
  private final Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> authenticationExceptionHandlerProvider;

  public SessionConfigModule_ProvideAuthenticationExceptionLifecycleCallback$app_releaseFactory(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> authenticationExceptionHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticationExceptionHandlerProvider = authenticationExceptionHandlerProvider;
  }

  @Override
  public LifecycleCallback get() {
    // The application is resolved before the exception handler, and each get() resolves both
    // again.
    return provideAuthenticationExceptionLifecycleCallback$app_release(module, applicationProvider.get(), authenticationExceptionHandlerProvider.get());
  }

  public static SessionConfigModule_ProvideAuthenticationExceptionLifecycleCallback$app_releaseFactory create(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> authenticationExceptionHandlerProvider) {
    return new SessionConfigModule_ProvideAuthenticationExceptionLifecycleCallback$app_releaseFactory(module, applicationProvider, authenticationExceptionHandlerProvider);
  }

  public static LifecycleCallback provideAuthenticationExceptionLifecycleCallback$app_release(
      SessionConfigModule instance, Application application,
      AuthenticationExceptionHandler<BaseAuthenticatedActivity> authenticationExceptionHandler) {
    // Throws a NullPointerException if the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationExceptionLifecycleCallback$app_release(application, authenticationExceptionHandler));
  }
}
