/*
 * Supplies a SnowCentralClient to the Dagger graph from seven dependencies: marketplace, OkHttp
 * client, JSON handler, activity session manager, main-thread Handler, persistent storage and
 * authentication exception handler. The constructor only stores the module and the providers, and
 * nothing is resolved until get() runs. Each get() resolves all seven providers in a fixed order
 * and hands them to the static provide method, which calls SnowCentralModule and rejects a null
 * result. The factory keeps no client between calls, so any reuse depends on how the caller wraps
 * it.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp;

import android.app.Activity;
import android.os.Handler;

import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity;
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SnowCentralModule_ProvideSnowCentralClient$app_releaseFactory implements Factory<SnowCentralClient> {
  private final SnowCentralModule module;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  /**
   * Typed to BaseAuthenticatedActivity, unlike the session manager, which is typed to plain
   * Activity.
   */
  private final Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> authenticationExceptionHandlerProvider;

  public SnowCentralModule_ProvideSnowCentralClient$app_releaseFactory(SnowCentralModule module,
      Provider<Marketplace> marketplaceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider, Provider<Handler> handlerProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> authenticationExceptionHandlerProvider) {
    this.module = module;
    this.marketplaceProvider = marketplaceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.handlerProvider = handlerProvider;
    this.persistentStorageProvider = persistentStorageProvider;
    this.authenticationExceptionHandlerProvider = authenticationExceptionHandlerProvider;
  }

  @Override
  public SnowCentralClient get() {
    // Every call resolves each provider afresh, in the same order as the static method's
    // parameters. A provider that throws stops creation before the module is reached.
    return provideSnowCentralClient$app_release(module, marketplaceProvider.get(), okHttpClientProvider.get(), jsonHandlerProvider.get(), sessionManagerProvider.get(), handlerProvider.get(), persistentStorageProvider.get(), authenticationExceptionHandlerProvider.get());
  }

  /**
   * Used to build the factory; it stores the providers as given and does no null checks of its
   * own.
   */
  public static SnowCentralModule_ProvideSnowCentralClient$app_releaseFactory create(
      SnowCentralModule module, Provider<Marketplace> marketplaceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider, Provider<Handler> handlerProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> authenticationExceptionHandlerProvider) {
    return new SnowCentralModule_ProvideSnowCentralClient$app_releaseFactory(module, marketplaceProvider, okHttpClientProvider, jsonHandlerProvider, sessionManagerProvider, handlerProvider, persistentStorageProvider, authenticationExceptionHandlerProvider);
  }

  public static SnowCentralClient provideSnowCentralClient$app_release(SnowCentralModule instance,
      Marketplace marketplace, OkHttpClient okHttpClient, JsonHandler jsonHandler,
      SessionManager<Activity> sessionManager, Handler mainThreadHandler,
      PersistentStorage persistentStorage,
      AuthenticationExceptionHandler<BaseAuthenticatedActivity> authenticationExceptionHandler) {
    // The module receives the Handler under the name mainThreadHandler. If the module method
    // returns null, Dagger throws NullPointerException instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSnowCentralClient$app_release(marketplace, okHttpClient, jsonHandler, sessionManager, mainThreadHandler, persistentStorage, authenticationExceptionHandler));
  }
}
