/*
 * Fills the presenter and image fetcher fields of an existing ItemNotFoundReasonFragment from two
 * Dagger providers. injectMembers draws one value from each provider and passes it to a static
 * setter. Those setters can also be called directly with ready-made values, without building this
 * injector.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemNotFoundReasonFragment_MembersInjector implements MembersInjector<ItemNotFoundReasonFragment> {
  /**
   * Provider for the presenter; its get() runs once per injectMembers call.
   */
  private final Provider<ItemNotFoundReasonPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public ItemNotFoundReasonFragment_MembersInjector(
      Provider<ItemNotFoundReasonPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<ItemNotFoundReasonFragment> create(
      Provider<ItemNotFoundReasonPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new ItemNotFoundReasonFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(ItemNotFoundReasonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(ItemNotFoundReasonFragment instance,
      ItemNotFoundReasonPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(ItemNotFoundReasonFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
