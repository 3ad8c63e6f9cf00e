/*
 * Fills the presenter and image fetcher fields of a HeaderSectionInstructionFragment under
 * Dagger's MembersInjector contract. The two providers are kept from construction, and
 * injectMembers reads one value from each and hands it to the matching static setter, which writes
 * the field directly.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.HeaderSectionInstructionPresenter;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderSectionInstructionFragment_MembersInjector implements MembersInjector<HeaderSectionInstructionFragment> {
  /**
   * Read once per injectMembers call, with no caching here, so whether a fragment gets a shared
   * presenter depends on the provider.
   */
  private final Provider<HeaderSectionInstructionPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public HeaderSectionInstructionFragment_MembersInjector(
      Provider<HeaderSectionInstructionPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<HeaderSectionInstructionFragment> create(
      Provider<HeaderSectionInstructionPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new HeaderSectionInstructionFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(HeaderSectionInstructionFragment instance) {
    // If a get() throws, the fields set before it stay set and the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Assigns the fragment field directly, so that field must stay visible from this package; a
   * caller that already holds a presenter can use this without a provider.
   */
  public static void injectPresenter(HeaderSectionInstructionFragment instance,
      HeaderSectionInstructionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(HeaderSectionInstructionFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
