/*
 * Builds the PersistedCookieJar through SessionModule, feeding it the shared mutable set of stored
 * cookie strings. get() resolves the stored-cookies provider at call time and passes the value to
 * the static method, which calls the module and throws NullPointerException on a null result.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SessionModule_ProvideCookieJarFactory implements Factory<PersistedCookieJar> {
  private final SessionModule module;

  /**
   * Resolved on each get() call rather than at construction, so the jar receives whatever
   * stored-cookie holder the graph supplies at that moment.
   */
  private final Provider<SharedMutable<Set<String>>> storedCookiesProvider;

  public SessionModule_ProvideCookieJarFactory(SessionModule module,
      Provider<SharedMutable<Set<String>>> storedCookiesProvider) {
    this.module = module;
    this.storedCookiesProvider = storedCookiesProvider;
  }

  @Override
  public PersistedCookieJar get() {
    return provideCookieJar(module, storedCookiesProvider.get());
  }

  public static SessionModule_ProvideCookieJarFactory create(SessionModule module,
      Provider<SharedMutable<Set<String>>> storedCookiesProvider) {
    return new SessionModule_ProvideCookieJarFactory(module, storedCookiesProvider);
  }

  public static PersistedCookieJar provideCookieJar(SessionModule instance,
      SharedMutable<Set<String>> storedCookies) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar(storedCookies));
  }
}
