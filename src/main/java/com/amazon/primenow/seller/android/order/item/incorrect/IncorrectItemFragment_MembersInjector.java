/*
 * Fills an IncorrectItemFragment's presenter and image fetcher fields from Dagger providers.
 * injectMembers resolves each provider and passes the value to a static setter that assigns the
 * fragment field directly. The setters also work standalone when values are already in hand, for
 * example from a component that resolved them itself.
 */
package com.amazon.primenow.seller.android.order.item.incorrect;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncorrectItemFragment_MembersInjector implements MembersInjector<IncorrectItemFragment> {
  private final Provider<IncorrectItemPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public IncorrectItemFragment_MembersInjector(Provider<IncorrectItemPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<IncorrectItemFragment> create(
      Provider<IncorrectItemPresenter> presenterProvider, Provider<ImageFetcher> imageFetcherProvider) {
    return new IncorrectItemFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(IncorrectItemFragment instance) {
    // Order is presenter then image fetcher. Every call asks the providers again, so a second
    // injection may replace both fields with different instances.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever is passed, including null, ends up on the
   * fragment.
   */
  public static void injectPresenter(IncorrectItemFragment instance,
      IncorrectItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(IncorrectItemFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
