/*
 * Fills a SuggestionsFragment's presenter and imageFetcher fields from two Dagger providers.
 * injectMembers pulls one value from each provider per call, presenter first, and hands each value
 * to its static setter. Each setter writes its field directly. The setters are public and static,
 * so they can also be called on their own with values the caller already holds.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionsFragment_MembersInjector implements MembersInjector<SuggestionsFragment> {
  private final Provider<SuggestionsPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public SuggestionsFragment_MembersInjector(Provider<SuggestionsPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<SuggestionsFragment> create(
      Provider<SuggestionsPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new SuggestionsFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(SuggestionsFragment instance) {
    // Both providers are asked again on each call, so injecting the same fragment twice can
    // replace both fields with different objects if the providers are unscoped.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; no null check is
   * made here.
   */
  public static void injectPresenter(SuggestionsFragment instance, SuggestionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(SuggestionsFragment instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
