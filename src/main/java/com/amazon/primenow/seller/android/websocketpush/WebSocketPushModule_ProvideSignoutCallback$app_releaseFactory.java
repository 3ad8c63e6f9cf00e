/*
 * Supplies a SignOutCallback to a Dagger graph as a Factory: get() asks the Application provider
 * for the current Application and passes it, with the held module, to the static helper. That
 * helper calls the module's provider method and passes its result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.amazon.primenow.seller.android.websocketpush;

import android.app.Application;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebSocketPushModule_ProvideSignoutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final WebSocketPushModule module;

  private final Provider<Application> applicationProvider;

  public WebSocketPushModule_ProvideSignoutCallback$app_releaseFactory(WebSocketPushModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignOutCallback get() {
    // The Application is fetched on every get() call, so no reference is kept between calls.
    return provideSignoutCallback$app_release(module, applicationProvider.get());
  }

  public static WebSocketPushModule_ProvideSignoutCallback$app_releaseFactory create(
      WebSocketPushModule module, Provider<Application> applicationProvider) {
    return new WebSocketPushModule_ProvideSignoutCallback$app_releaseFactory(module, applicationProvider);
  }

  public static SignOutCallback provideSignoutCallback$app_release(WebSocketPushModule instance,
      Application application) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSignoutCallback$app_release(application));
  }
}
