/*
 * Fills a RemoveItemFragment's imageFetcher and presenter fields from two providers. injectMembers
 * pulls one value from each provider per call, setting imageFetcher first and presenter second.
 * The static inject methods let a component assign either field on its own, without building this
 * injector.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveItemFragment_MembersInjector implements MembersInjector<RemoveItemFragment> {
  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<RemoveItemPresenter> presenterProvider;

  public RemoveItemFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
      Provider<RemoveItemPresenter> presenterProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoveItemFragment> create(
      Provider<ImageFetcher> imageFetcherProvider, Provider<RemoveItemPresenter> presenterProvider) {
    return new RemoveItemFragment_MembersInjector(imageFetcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RemoveItemFragment instance) {
    // A provider may hand back a new or a shared object, depending on its scope; this injector
    // just assigns whatever it receives.
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so RemoveItemFragment must keep it visible within this
   * package.
   */
  public static void injectImageFetcher(RemoveItemFragment instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static void injectPresenter(RemoveItemFragment instance, RemoveItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
