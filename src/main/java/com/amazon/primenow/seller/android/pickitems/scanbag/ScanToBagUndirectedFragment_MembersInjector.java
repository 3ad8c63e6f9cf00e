/*
 * Fills the presenter and image fetcher fields of a ScanToBagUndirectedFragment, implementing
 * Dagger's MembersInjector. create wraps the two providers, and each injectMembers call asks each
 * provider for one value, presenter first, then passes it to the matching static setter. The
 * setters assign the fields with no null check and can be called on their own by a component that
 * already holds the values.
 */
package com.amazon.primenow.seller.android.pickitems.scanbag;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanToBagUndirectedFragment_MembersInjector implements MembersInjector<ScanToBagUndirectedFragment> {
  private final Provider<ScanToBagUndirectedPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public ScanToBagUndirectedFragment_MembersInjector(
      Provider<ScanToBagUndirectedPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<ScanToBagUndirectedFragment> create(
      Provider<ScanToBagUndirectedPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new ScanToBagUndirectedFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(ScanToBagUndirectedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Each call reaches the provider again, so injecting twice overwrites the field with whatever
    // the provider returns next.
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(ScanToBagUndirectedFragment instance,
      ScanToBagUndirectedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(ScanToBagUndirectedFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
