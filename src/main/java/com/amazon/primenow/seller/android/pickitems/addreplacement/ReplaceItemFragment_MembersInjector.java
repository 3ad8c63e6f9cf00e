/*
 * Fills both injectable fields of a ReplaceItemFragment: the imageFetcher it inherits as an
 * AddReplacementFragment, and its own presenter. injectMembers sets the inherited field first
 * through the static helper of AddReplacementFragment_MembersInjector, then the presenter, each
 * taken from its own provider.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaceItemFragment_MembersInjector implements MembersInjector<ReplaceItemFragment> {
  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<ReplaceItemPresenter> presenterProvider;

  public ReplaceItemFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
      Provider<ReplaceItemPresenter> presenterProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplaceItemFragment> create(
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<ReplaceItemPresenter> presenterProvider) {
    return new ReplaceItemFragment_MembersInjector(imageFetcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReplaceItemFragment instance) {
    // This call compiles only because ReplaceItemFragment is an AddReplacementFragment. Setting
    // the supertype's field before the subclass's own keeps the parent-first order.
    AddReplacementFragment_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReplaceItemFragment instance,
      ReplaceItemPresenter presenter) {
    // A direct assignment with no null check, so it needs a presenter field visible to this
    // package.
    instance.presenter = presenter;
  }
}
