/*
 * Supplies an InventoryWalkItemFragment with its image fetcher and presenter, taken from two
 * Dagger providers held since construction. injectMembers reads each provider once per call. It
 * routes the values through static setters that assign the fragment's fields directly, so those
 * fields must stay visible within this package.
 */
package com.amazon.primenow.seller.android.inventory.item;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryWalkItemFragment_MembersInjector implements MembersInjector<InventoryWalkItemFragment> {
  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<InventoryWalkItemPresenter> presenterProvider;

  public InventoryWalkItemFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
      Provider<InventoryWalkItemPresenter> presenterProvider) {
    this.imageFetcherProvider = imageFetcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InventoryWalkItemFragment> create(
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<InventoryWalkItemPresenter> presenterProvider) {
    return new InventoryWalkItemFragment_MembersInjector(imageFetcherProvider, presenterProvider);
  }

  /**
   * Unlike the scan, lookup and completed injectors, the image fetcher is resolved first here. If
   * the presenter provider throws, the fetcher field is already set.
   */
  @Override
  public void injectMembers(InventoryWalkItemFragment instance) {
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageFetcher(InventoryWalkItemFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static void injectPresenter(InventoryWalkItemFragment instance,
      InventoryWalkItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
