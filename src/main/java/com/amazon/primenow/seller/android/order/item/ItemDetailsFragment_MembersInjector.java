/*
 * Sets the imageFetcher field on an ItemDetailsFragment created elsewhere: injectMembers takes one
 * ImageFetcher from the held Provider and passes it to the static injectImageFetcher, which
 * performs the assignment.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailsFragment_MembersInjector implements MembersInjector<ItemDetailsFragment> {
  private final Provider<ImageFetcher> imageFetcherProvider;

  public ItemDetailsFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<ItemDetailsFragment> create(
      Provider<ImageFetcher> imageFetcherProvider) {
    return new ItemDetailsFragment_MembersInjector(imageFetcherProvider);
  }

  @Override
  public void injectMembers(ItemDetailsFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectImageFetcher(ItemDetailsFragment instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
