/*
 * Sets the presenter and image fetcher on an AskForHelpInstructionsFragment, taking each value
 * from a Dagger provider at injection time. The static helpers do the actual assignment to the
 * fragment's package-visible fields, so they can also be called without an injector instance.
 */
package com.amazon.primenow.seller.android.order.item.verify;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForHelpInstructionsFragment_MembersInjector implements MembersInjector<AskForHelpInstructionsFragment> {
  private final Provider<AskForHelpInstructionsPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public AskForHelpInstructionsFragment_MembersInjector(
      Provider<AskForHelpInstructionsPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<AskForHelpInstructionsFragment> create(
      Provider<AskForHelpInstructionsPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new AskForHelpInstructionsFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(AskForHelpInstructionsFragment instance) {
    // Both providers are queried on every injectMembers call, presenter first, and nothing is held
    // between calls.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(AskForHelpInstructionsFragment instance,
      AskForHelpInstructionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(AskForHelpInstructionsFragment instance,
      ImageFetcher imageFetcher) {
    // Overwrites any image fetcher already on the fragment and does not reject null.
    instance.imageFetcher = imageFetcher;
  }
}
