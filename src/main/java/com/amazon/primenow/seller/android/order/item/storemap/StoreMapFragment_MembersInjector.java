/*
 * Fills a StoreMapFragment's SSL manager, presenter and image fetcher from Dagger providers. The
 * SSL manager goes through WebFragment_MembersInjector's static setter, while the presenter and
 * image fetcher are set by this class's own static setters. injectMembers runs all three in a
 * fixed order each time it is called.
 */
package com.amazon.primenow.seller.android.order.item.storemap;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  private final Provider<StoreMapPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public StoreMapFragment_MembersInjector(Provider<SSLManager> sslManagerProvider,
      Provider<StoreMapPresenter> presenterProvider, Provider<ImageFetcher> imageFetcherProvider) {
    this.sslManagerProvider = sslManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<StoreMapFragment> create(Provider<SSLManager> sslManagerProvider,
      Provider<StoreMapPresenter> presenterProvider, Provider<ImageFetcher> imageFetcherProvider) {
    return new StoreMapFragment_MembersInjector(sslManagerProvider, presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {
    // The fragment is passed to the WebFragment injector's setter, so that field is set by shared
    // code rather than here. It runs before this class's own fields.
    WebFragment_MembersInjector.injectSslManager(instance, sslManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Image fetcher comes last; all three providers are resolved fresh on each injection.
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Writes the presenter field directly; callers can use it to swap in a presenter without going
   * through a provider.
   */
  public static void injectPresenter(StoreMapFragment instance, StoreMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(StoreMapFragment instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
