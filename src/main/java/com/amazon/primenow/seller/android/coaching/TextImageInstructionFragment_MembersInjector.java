/*
 * Fills the presenter and image fetcher fields of a TextImageInstructionFragment under Dagger's
 * MembersInjector contract. The stored providers are each read once per injectMembers call, and
 * every value goes to a static setter that writes the field directly.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.TextImageInstructionPresenter;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextImageInstructionFragment_MembersInjector implements MembersInjector<TextImageInstructionFragment> {
  /**
   * No value is cached here, so presenter reuse across fragments is up to this provider.
   */
  private final Provider<TextImageInstructionPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public TextImageInstructionFragment_MembersInjector(
      Provider<TextImageInstructionPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<TextImageInstructionFragment> create(
      Provider<TextImageInstructionPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new TextImageInstructionFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(TextImageInstructionFragment instance) {
    // If a get() throws, the fields set before it stay set and the rest stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Direct field write, which needs the field visible from this package; it can also be called
   * alone with an existing presenter.
   */
  public static void injectPresenter(TextImageInstructionFragment instance,
      TextImageInstructionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(TextImageInstructionFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
