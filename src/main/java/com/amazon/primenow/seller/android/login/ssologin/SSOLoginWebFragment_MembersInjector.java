/*
 * Fills the injectable fields of an SSOLoginWebFragment once it exists. The three providers
 * captured by the constructor are each asked for one value inside injectMembers, and those values
 * are written straight into the fragment. The SSL manager goes through the static helper of
 * WebFragment_MembersInjector. The marketplace store and cookie jar go through this class's own
 * static setters, which can also be called alone to set one field without any provider.
 */
package com.amazon.primenow.seller.android.login.ssologin;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOLoginWebFragment_MembersInjector implements MembersInjector<SSOLoginWebFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<PersistedCookieJar> cookieJarProvider;

  public SSOLoginWebFragment_MembersInjector(Provider<SSLManager> sslManagerProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<PersistedCookieJar> cookieJarProvider) {
    this.sslManagerProvider = sslManagerProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  public static MembersInjector<SSOLoginWebFragment> create(Provider<SSLManager> sslManagerProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<PersistedCookieJar> cookieJarProvider) {
    return new SSOLoginWebFragment_MembersInjector(sslManagerProvider, marketplaceStoreProvider, cookieJarProvider);
  }

  /**
   * Each call asks every provider again; whether that yields a new object or a shared one depends
   * on how the provider was built, not on this injector.
   */
  @Override
  public void injectMembers(SSOLoginWebFragment instance) {
    WebFragment_MembersInjector.injectSslManager(instance, sslManagerProvider.get());
    injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    injectCookieJar(instance, cookieJarProvider.get());
  }

  public static void injectMarketplaceStore(SSOLoginWebFragment instance,
      MarketplaceStore marketplaceStore) {
    instance.marketplaceStore = marketplaceStore;
  }

  public static void injectCookieJar(SSOLoginWebFragment instance, PersistedCookieJar cookieJar) {
    instance.cookieJar = cookieJar;
  }
}
