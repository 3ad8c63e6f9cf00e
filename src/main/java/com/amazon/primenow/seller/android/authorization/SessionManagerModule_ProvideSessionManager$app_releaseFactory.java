/*
 * Produces a SessionManager<Activity> by delegating to a SessionManagerModule. The constructor
 * keeps the module and seven providers. Each get call pulls one value from every provider and
 * passes them, with the module, to the static provideSessionManager$app_release. That method calls
 * the module's method of the same name and rejects a null result. The static method also lets
 * callers supply ready values and skip the providers.
 */
package com.amazon.primenow.seller.android.authorization;

import android.app.Activity;
import android.app.Application;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.utils.SnowTimer;
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SessionManagerModule_ProvideSessionManager$app_releaseFactory implements Factory<SessionManager<Activity>> {
  /**
   * The module's own provideSessionManager$app_release does the construction, and every get call
   * goes through this one stored module instance.
   */
  private final SessionManagerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PersistedCookieJar> cookieJarProvider;

  private final Provider<SnowTimer> timerProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  /**
   * The SharedMutable holder itself is forwarded as useMockBackend, not a Boolean unwrapped from
   * it.
   */
  private final Provider<SharedMutable<Boolean>> useMockBackendProvider;

  public SessionManagerModule_ProvideSessionManager$app_releaseFactory(SessionManagerModule module,
      Provider<Application> applicationProvider, Provider<PersistedCookieJar> cookieJarProvider,
      Provider<SnowTimer> timerProvider, Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedMutable<Boolean>> useMockBackendProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.timerProvider = timerProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.useMockBackendProvider = useMockBackendProvider;
  }

  @Override
  public SessionManager<Activity> get() {
    // Java evaluates these arguments left to right. Providers are therefore queried in this order:
    // application, cookie jar, timer, marketplace store, HTTP client, JSON handler, then the
    // mock-backend flag. If one of them throws, the later ones are never queried and no session
    // manager is built.
    return provideSessionManager$app_release(module, applicationProvider.get(), cookieJarProvider.get(), timerProvider.get(), marketplaceStoreProvider.get(), okHttpClientProvider.get(), jsonHandlerProvider.get(), useMockBackendProvider.get());
  }

  public static SessionManagerModule_ProvideSessionManager$app_releaseFactory create(
      SessionManagerModule module, Provider<Application> applicationProvider,
      Provider<PersistedCookieJar> cookieJarProvider, Provider<SnowTimer> timerProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedMutable<Boolean>> useMockBackendProvider) {
    return new SessionManagerModule_ProvideSessionManager$app_releaseFactory(module, applicationProvider, cookieJarProvider, timerProvider, marketplaceStoreProvider, okHttpClientProvider, jsonHandlerProvider, useMockBackendProvider);
  }

  public static SessionManager<Activity> provideSessionManager$app_release(
      SessionManagerModule instance, Application application, PersistedCookieJar cookieJar,
      SnowTimer timer, MarketplaceStore marketplaceStore, OkHttpClient okHttpClient,
      JsonHandler jsonHandler, SharedMutable<Boolean> useMockBackend) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands back a null session manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager$app_release(application, cookieJar, timer, marketplaceStore, okHttpClient, jsonHandler, useMockBackend));
  }
}
