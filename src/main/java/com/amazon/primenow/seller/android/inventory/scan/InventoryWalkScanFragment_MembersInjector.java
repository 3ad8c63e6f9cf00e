/*
 * Sets the presenter and image fetcher on an InventoryWalkScanFragment using two Dagger providers
 * captured at construction. injectMembers resolves each provider once per call and passes the
 * results to static setters. Those setters write the fragment's fields directly, which is why the
 * fields cannot be private.
 */
package com.amazon.primenow.seller.android.inventory.scan;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryWalkScanFragment_MembersInjector implements MembersInjector<InventoryWalkScanFragment> {
  private final Provider<InventoryWalkScanPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public InventoryWalkScanFragment_MembersInjector(
      Provider<InventoryWalkScanPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<InventoryWalkScanFragment> create(
      Provider<InventoryWalkScanPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new InventoryWalkScanFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  /**
   * The order is presenter, then image fetcher. Calling this again on the same fragment replaces
   * both fields with new provider results.
   */
  @Override
  public void injectMembers(InventoryWalkScanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(InventoryWalkScanFragment instance,
      InventoryWalkScanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(InventoryWalkScanFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
