/*
 * Supplies a WebFragment with its SSLManager. injectMembers takes one SSLManager from the provider
 * and the static setter assigns it to the fragment's sslManager field.
 */
package com.amazon.primenow.seller.android.common.web;

import com.amazon.primenow.seller.android.authorization.SSLManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  public WebFragment_MembersInjector(Provider<SSLManager> sslManagerProvider) {
    this.sslManagerProvider = sslManagerProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<SSLManager> sslManagerProvider) {
    return new WebFragment_MembersInjector(sslManagerProvider);
  }

  /**
   * The provider's get() runs only here, at injection time, not when this injector is constructed.
   */
  @Override
  public void injectMembers(WebFragment instance) {
    injectSslManager(instance, sslManagerProvider.get());
  }

  public static void injectSslManager(WebFragment instance, SSLManager sslManager) {
    instance.sslManager = sslManager;
  }
}
