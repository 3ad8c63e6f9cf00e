/*
 * Assigns the presenter and image fetcher fields of a ProductLookupActivity. injectMembers
 * resolves one value from each stored provider and assigns it. The static inject methods let a
 * component assign values it has resolved itself, as the product lookup component does with its
 * cached presenter.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductLookupActivity_MembersInjector implements MembersInjector<ProductLookupActivity> {
  private final Provider<ProductLookupPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public ProductLookupActivity_MembersInjector(Provider<ProductLookupPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<ProductLookupActivity> create(
      Provider<ProductLookupPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new ProductLookupActivity_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(ProductLookupActivity instance) {
    // Resolves and assigns the presenter first, then the image fetcher; if the presenter provider
    // throws, neither field is written.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(ProductLookupActivity instance,
      ProductLookupPresenter presenter) {
    // A direct field write, so the field must be visible to this class from the same package; no
    // null check is done here.
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(ProductLookupActivity instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
