/*
 * Fills the presenter and image fetcher fields of a PageableInstructionFragment under Dagger's
 * MembersInjector contract. The two providers are stored at construction, and injectMembers reads
 * one value from each and passes it to a static setter that assigns the field.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.PageableInstructionPresenter;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageableInstructionFragment_MembersInjector implements MembersInjector<PageableInstructionFragment> {
  /**
   * Read on each injectMembers call; any sharing of presenters between fragments comes from the
   * provider, not from this class.
   */
  private final Provider<PageableInstructionPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public PageableInstructionFragment_MembersInjector(
      Provider<PageableInstructionPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<PageableInstructionFragment> create(
      Provider<PageableInstructionPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new PageableInstructionFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(PageableInstructionFragment instance) {
    // A failure in a get() leaves the fields set before it in place and the later ones unset.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Writes the field directly, so it must be accessible from this package; this is usable on its
   * own with a presenter already in hand.
   */
  public static void injectPresenter(PageableInstructionFragment instance,
      PageableInstructionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(PageableInstructionFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
