/*
 * Sets the imageFetcher field of an AddReplacementFragment from a Provider of ImageFetcher. P and
 * V just repeat the fragment's own bounds; because injection touches only imageFetcher, one
 * injector serves every choice of P and V.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReplacementFragment_MembersInjector<P extends AddReplacementPresenter<V>, V extends AddReplacementContract.View> implements MembersInjector<AddReplacementFragment<P, V>> {
  private final Provider<ImageFetcher> imageFetcherProvider;

  public AddReplacementFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static <P extends AddReplacementPresenter<V>, V extends AddReplacementContract.View> MembersInjector<AddReplacementFragment<P, V>> create(
      Provider<ImageFetcher> imageFetcherProvider) {
    return new AddReplacementFragment_MembersInjector<P, V>(imageFetcherProvider);
  }

  @Override
  public void injectMembers(AddReplacementFragment<P, V> instance) {
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Public and static, so an injector for a subtype can set the inherited imageFetcher without
   * building this injector; the ReplaceItemFragment injector calls it that way.
   */
  public static <P extends AddReplacementPresenter<V>, V extends AddReplacementContract.View> void injectImageFetcher(
      AddReplacementFragment<P, V> instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
