/*
 * Fills the two injected fields of a SalvageItemsFragment, presenter and imageFetcher, from two
 * providers. injectMembers asks each provider for one object per call, first the presenter and
 * then the image fetcher, and hands them to the static setters. Either setter can also be called
 * on its own to set only that field.
 */
package com.amazon.primenow.seller.android.order.salvage;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalvageItemsFragment_MembersInjector implements MembersInjector<SalvageItemsFragment> {
  private final Provider<SalvageItemsPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public SalvageItemsFragment_MembersInjector(Provider<SalvageItemsPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<SalvageItemsFragment> create(
      Provider<SalvageItemsPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new SalvageItemsFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(SalvageItemsFragment instance) {
    // Runs in this order, so if presenterProvider.get() throws, imageFetcher is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(SalvageItemsFragment instance,
      SalvageItemsPresenter presenter) {
    // Replaces any presenter set before; no null check happens here.
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(SalvageItemsFragment instance, ImageFetcher imageFetcher) {
    // Plain field write; a null imageFetcher is stored as is.
    instance.imageFetcher = imageFetcher;
  }
}
