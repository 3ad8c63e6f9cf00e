/*
 * Fills an EnterQuantityFragment's presenter and imageFetcher fields from two providers.
 * injectMembers resolves the presenter first, then the image fetcher, taking one value from each
 * per call. It passes the values to two public static setters, which assign the fields directly
 * and can also be called with values the caller already holds.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterQuantityFragment_MembersInjector implements MembersInjector<EnterQuantityFragment> {
  private final Provider<EnterQuantityPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public EnterQuantityFragment_MembersInjector(Provider<EnterQuantityPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<EnterQuantityFragment> create(
      Provider<EnterQuantityPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new EnterQuantityFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(EnterQuantityFragment instance) {
    // Each call resolves both providers again, so a second injection can replace the fields if the
    // bindings are unscoped.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(EnterQuantityFragment instance,
      EnterQuantityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(EnterQuantityFragment instance, ImageFetcher imageFetcher) {
    // Assigns directly with no null check; the field must be reachable from this package.
    instance.imageFetcher = imageFetcher;
  }
}
