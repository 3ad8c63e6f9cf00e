/*
 * Sets the presenter and image fetcher fields of ScanReplacementActivity, either from two stored
 * providers through injectMembers or directly through the static setters, which the component uses
 * with values it already has.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanReplacementActivity_MembersInjector implements MembersInjector<ScanReplacementActivity> {
  private final Provider<ScanReplacementPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public ScanReplacementActivity_MembersInjector(
      Provider<ScanReplacementPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<ScanReplacementActivity> create(
      Provider<ScanReplacementPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new ScanReplacementActivity_MembersInjector(presenterProvider, imageFetcherProvider);}

  @Override
  public void injectMembers(ScanReplacementActivity instance) {
    // Each call asks both providers again; whether the same presenter comes back depends on the
    // provider passed to create.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter and imageFetcher fields must stay
   * accessible from this package; making them private would break compilation.
   */
  public static void injectPresenter(ScanReplacementActivity instance,
      ScanReplacementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(ScanReplacementActivity instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
