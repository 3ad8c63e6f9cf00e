/*
 * Fills an ItemFeedbackFragment's presenter and image fetcher fields from Dagger providers.
 * injectMembers asks each provider for a value and hands it to a static setter, which writes
 * straight into the fragment's field. The static setters can also be called on their own with
 * ready-made values, skipping the providers.
 */
package com.amazon.primenow.seller.android.order.item.feedback;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemFeedbackFragment_MembersInjector implements MembersInjector<ItemFeedbackFragment> {
  private final Provider<ItemFeedbackPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public ItemFeedbackFragment_MembersInjector(Provider<ItemFeedbackPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<ItemFeedbackFragment> create(
      Provider<ItemFeedbackPresenter> presenterProvider, Provider<ImageFetcher> imageFetcherProvider) {
    return new ItemFeedbackFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(ItemFeedbackFragment instance) {
    // Presenter is set before image fetcher. Each get() may return a fresh or shared instance
    // depending on how that provider is bound, since nothing is cached in this class.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package.
   */
  public static void injectPresenter(ItemFeedbackFragment instance,
      ItemFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(ItemFeedbackFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
