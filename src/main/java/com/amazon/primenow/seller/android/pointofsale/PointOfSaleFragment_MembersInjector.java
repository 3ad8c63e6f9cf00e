/*
 * Gives a PointOfSaleFragment its presenter and image fetcher, implementing Dagger's
 * MembersInjector. The instance path stores two providers and, in injectMembers, draws one value
 * from each and passes it to a static setter. The static setters assign the fields directly and
 * serve components that resolve the values themselves.
 */
package com.amazon.primenow.seller.android.pointofsale;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointOfSaleFragment_MembersInjector implements MembersInjector<PointOfSaleFragment> {
  private final Provider<PointOfSalePresenter> presenterProvider;

  /**
   * Read only in injectMembers, after the presenter provider, so an exception from the presenter
   * provider stops the image fetcher from being requested.
   */
  private final Provider<ImageFetcher> imageFetcherProvider;

  public PointOfSaleFragment_MembersInjector(Provider<PointOfSalePresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<PointOfSaleFragment> create(
      Provider<PointOfSalePresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new PointOfSaleFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(PointOfSaleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(PointOfSaleFragment instance,
      PointOfSalePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(PointOfSaleFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
