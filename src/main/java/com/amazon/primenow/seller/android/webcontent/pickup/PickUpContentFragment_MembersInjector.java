/*
 * Populates four fields of a PickUpContentFragment for Dagger: the SSL manager, the presenter, the
 * Marketplace and the SessionConfigProvider. injectMembers reads each provider once per call and
 * writes the values in a fixed order. It delegates the SSL manager to WebFragment_MembersInjector
 * and assigns the other three through this class's static helpers.
 */
package com.amazon.primenow.seller.android.webcontent.pickup;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpContentFragment_MembersInjector implements MembersInjector<PickUpContentFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  private final Provider<PickUpContentPresenter> presenterProvider;

  private final Provider<Marketplace> marketplaceProvider;

  /**
   * The field name matches the injected type's name. sessionConfigProvider.get() therefore yields
   * the SessionConfigProvider object to inject, not a configuration value.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public PickUpContentFragment_MembersInjector(Provider<SSLManager> sslManagerProvider,
      Provider<PickUpContentPresenter> presenterProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.sslManagerProvider = sslManagerProvider;
    this.presenterProvider = presenterProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  public static MembersInjector<PickUpContentFragment> create(
      Provider<SSLManager> sslManagerProvider,
      Provider<PickUpContentPresenter> presenterProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new PickUpContentFragment_MembersInjector(sslManagerProvider, presenterProvider, marketplaceProvider, sessionConfigProvider);
  }

  @Override
  public void injectMembers(PickUpContentFragment instance) {
    WebFragment_MembersInjector.injectSslManager(instance, sslManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMarketplace(instance, marketplaceProvider.get());
    // The SessionConfigProvider is written last, after the marketplace, so all four fields are set
    // by the time injectMembers returns.
    injectSessionConfigProvider(instance, sessionConfigProvider.get());
  }

  public static void injectPresenter(PickUpContentFragment instance,
      PickUpContentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other helpers, this writes the field directly. marketplace, presenter and
   * sessionConfigProvider must therefore stay visible to this package.
   */
  public static void injectMarketplace(PickUpContentFragment instance, Marketplace marketplace) {
    instance.marketplace = marketplace;
  }

  public static void injectSessionConfigProvider(PickUpContentFragment instance,
      SessionConfigProvider sessionConfigProvider) {
    instance.sessionConfigProvider = sessionConfigProvider;
  }
}
