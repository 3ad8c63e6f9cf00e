/*
 * Fills a WebContentTaskFragment's SSL manager and presenter from their providers. The SSL manager
 * is set through WebFragment_MembersInjector's static helper, which
 * PickUpContentFragment_MembersInjector also uses. The presenter is written here.
 */
package com.amazon.primenow.seller.android.webcontent;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentTaskFragment_MembersInjector implements MembersInjector<WebContentTaskFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  private final Provider<WebContentTaskPresenter> presenterProvider;

  public WebContentTaskFragment_MembersInjector(Provider<SSLManager> sslManagerProvider,
      Provider<WebContentTaskPresenter> presenterProvider) {
    this.sslManagerProvider = sslManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebContentTaskFragment> create(
      Provider<SSLManager> sslManagerProvider,
      Provider<WebContentTaskPresenter> presenterProvider) {
    return new WebContentTaskFragment_MembersInjector(sslManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebContentTaskFragment instance) {
    // The SSL manager is set before the presenter, in the same order
    // PickUpContentFragment_MembersInjector uses.
    WebFragment_MembersInjector.injectSslManager(instance, sslManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebContentTaskFragment instance,
      WebContentTaskPresenter presenter) {
    // This is a direct write, so the presenter field must stay reachable from this package.
    instance.presenter = presenter;
  }
}
