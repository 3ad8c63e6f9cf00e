/*
 * Supplies the OkHttpClient from SessionModule, built with a PersistedCookieJar. get() resolves
 * the cookie jar provider first, so any work needed to produce the jar happens before the client
 * is built. The static method then calls the module and throws NullPointerException if it returns
 * null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SessionModule_ProvideOkHttp$app_releaseFactory implements Factory<OkHttpClient> {
  private final SessionModule module;

  /**
   * Resolved inside get(), not in the constructor, so creating this factory does not produce a
   * cookie jar.
   */
  private final Provider<PersistedCookieJar> cookieJarProvider;

  public SessionModule_ProvideOkHttp$app_releaseFactory(SessionModule module,
      Provider<PersistedCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp$app_release(module, cookieJarProvider.get());
  }

  public static SessionModule_ProvideOkHttp$app_releaseFactory create(SessionModule module,
      Provider<PersistedCookieJar> cookieJarProvider) {
    return new SessionModule_ProvideOkHttp$app_releaseFactory(module, cookieJarProvider);
  }

  public static OkHttpClient provideOkHttp$app_release(SessionModule instance,
      PersistedCookieJar cookieJar) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp$app_release(cookieJar));
  }
}
