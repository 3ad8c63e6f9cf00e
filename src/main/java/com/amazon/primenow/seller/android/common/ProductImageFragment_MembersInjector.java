/*
 * Injects one ImageFetcher into a ProductImageFragment by reading a single provider and assigning
 * the fragment's field.
 */
package com.amazon.primenow.seller.android.common;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductImageFragment_MembersInjector implements MembersInjector<ProductImageFragment> {
  /**
   * Read once per injectMembers call; whether fragments share a fetcher depends on this provider.
   */
  private final Provider<ImageFetcher> imageFetcherProvider;

  public ProductImageFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<ProductImageFragment> create(
      Provider<ImageFetcher> imageFetcherProvider) {
    return new ProductImageFragment_MembersInjector(imageFetcherProvider);
  }

  @Override
  public void injectMembers(ProductImageFragment instance) {
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Direct assignment, so the field must be visible from this package; it can be called with any
   * fetcher and needs no provider.
   */
  public static void injectImageFetcher(ProductImageFragment instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
