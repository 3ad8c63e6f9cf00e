/*
 * Supplies the AuthenticationExceptionHandler, typed for BaseAuthenticatedActivity, by fetching a
 * SignOutHandler from its provider and letting NetworkModule build the handler from it. Building
 * the factory through create or the constructor only records the module and the provider, so the
 * SignOutHandler is not resolved until get is called.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity;
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthenticationExceptionHandler$app_releaseFactory implements Factory<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> {
  private final NetworkModule module;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  public NetworkModule_ProvideAuthenticationExceptionHandler$app_releaseFactory(
      NetworkModule module, Provider<SignOutHandler> signOutHandlerProvider) {
    this.module = module;
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  @Override
  public AuthenticationExceptionHandler<BaseAuthenticatedActivity> get() {
    return provideAuthenticationExceptionHandler$app_release(module, signOutHandlerProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationExceptionHandler$app_releaseFactory create(
      NetworkModule module, Provider<SignOutHandler> signOutHandlerProvider) {
    return new NetworkModule_ProvideAuthenticationExceptionHandler$app_releaseFactory(module, signOutHandlerProvider);
  }

  public static AuthenticationExceptionHandler<BaseAuthenticatedActivity> provideAuthenticationExceptionHandler$app_release(
      NetworkModule instance, SignOutHandler signOutHandler) {
    // The module's result passes through checkNotNullFromProvides, so a null handler fails here
    // with a NullPointerException rather than later, when an authentication error is being
    // handled.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationExceptionHandler$app_release(signOutHandler));
  }
}
