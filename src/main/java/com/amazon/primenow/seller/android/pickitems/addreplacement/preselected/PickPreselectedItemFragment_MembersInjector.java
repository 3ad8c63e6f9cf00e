/*
 * Injects an ImageFetcher and a PickPreselectedItemPresenter into an existing
 * PickPreselectedItemFragment. The image fetcher is set through
 * AddReplacementFragment_MembersInjector's static setter. The presenter is set through this
 * class's own setter. Both values come from providers handed to the constructor.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickPreselectedItemFragment_MembersInjector implements MembersInjector<PickPreselectedItemFragment> {
  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<PickPreselectedItemPresenter> presenterProvider;

  public PickPreselectedItemFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
      Provider<PickPreselectedItemPresenter> presenterProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickPreselectedItemFragment> create(
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<PickPreselectedItemPresenter> presenterProvider) {
    return new PickPreselectedItemFragment_MembersInjector(imageFetcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PickPreselectedItemFragment instance) {
    // The image fetcher is assigned first, then the presenter. Reusing the other injector's setter
    // keeps that field's assignment in one place for both fragments.
    AddReplacementFragment_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set directly without going through a provider.
   */
  public static void injectPresenter(PickPreselectedItemFragment instance,
      PickPreselectedItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
