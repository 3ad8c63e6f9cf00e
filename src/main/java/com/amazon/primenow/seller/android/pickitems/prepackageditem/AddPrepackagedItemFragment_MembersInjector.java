/*
 * Sets the presenter and image fetcher fields of an AddPrepackagedItemFragment from two providers,
 * implementing Dagger's MembersInjector. The static create factory wraps the providers in an
 * injector. Each injectMembers call pulls one value from each provider and hands it to the
 * matching static setter. A component that already holds the values can call those setters
 * directly.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPrepackagedItemFragment_MembersInjector implements MembersInjector<AddPrepackagedItemFragment> {
  /**
   * Queried once per injectMembers call; whether the fragment gets a fresh or a shared presenter
   * depends on the provider passed in.
   */
  private final Provider<AddPrepackagedItemPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public AddPrepackagedItemFragment_MembersInjector(
      Provider<AddPrepackagedItemPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<AddPrepackagedItemFragment> create(
      Provider<AddPrepackagedItemPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new AddPrepackagedItemFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(AddPrepackagedItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(AddPrepackagedItemFragment instance,
      AddPrepackagedItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(AddPrepackagedItemFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
