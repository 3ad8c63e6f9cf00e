/*
 * Fills a WeighLaterFragment's imageFetcher and presenter fields from two Providers. Unlike the
 * other fragment injectors here, injectMembers resolves the image fetcher before the presenter,
 * taking one value from each per call. Two public static setters assign the fields directly.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeighLaterFragment_MembersInjector implements MembersInjector<WeighLaterFragment> {
  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<WeighLaterPresenter> presenterProvider;

  public WeighLaterFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
      Provider<WeighLaterPresenter> presenterProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeighLaterFragment> create(
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<WeighLaterPresenter> presenterProvider) {
    return new WeighLaterFragment_MembersInjector(imageFetcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WeighLaterFragment instance) {
    // Image fetcher first, then presenter; each call asks both providers again.
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageFetcher(WeighLaterFragment instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  /**
   * Assigns the presenter field directly with no null check, so that field must be visible to this
   * package.
   */
  public static void injectPresenter(WeighLaterFragment instance, WeighLaterPresenter presenter) {
    instance.presenter = presenter;
  }
}
