/*
 * Fills the presenter and image fetcher fields of an AskForHelpConfirmationFragment from Dagger
 * providers. injectMembers pulls one value from each provider per call and passes it to the static
 * setters, which write the fragment's fields directly, so those fields must stay visible to this
 * package.
 */
package com.amazon.primenow.seller.android.order.item.verify;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForHelpConfirmationFragment_MembersInjector implements MembersInjector<AskForHelpConfirmationFragment> {
  private final Provider<AskForHelpConfirmationPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public AskForHelpConfirmationFragment_MembersInjector(
      Provider<AskForHelpConfirmationPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<AskForHelpConfirmationFragment> create(
      Provider<AskForHelpConfirmationPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new AskForHelpConfirmationFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(AskForHelpConfirmationFragment instance) {
    // The presenter is set before the image fetcher, and each call to injectMembers asks both
    // providers again rather than reusing an earlier value.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(AskForHelpConfirmationFragment instance,
      AskForHelpConfirmationPresenter presenter) {
    // Plain field write with no null check, so a null presenter from the caller is stored as is.
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(AskForHelpConfirmationFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
