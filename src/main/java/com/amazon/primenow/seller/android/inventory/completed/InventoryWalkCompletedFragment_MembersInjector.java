/*
 * Fills the presenter and image-fetcher fields of an InventoryWalkCompletedFragment from two
 * Dagger providers. The injector is built once through create or the constructor with both
 * providers, and injectMembers is then called for each fragment. That call asks each provider for
 * a value and hands it to the matching static setter, which can also be called directly with
 * ready-made values.
 */
package com.amazon.primenow.seller.android.inventory.completed;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryWalkCompletedFragment_MembersInjector implements MembersInjector<InventoryWalkCompletedFragment> {
  private final Provider<InventoryWalkCompletedPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public InventoryWalkCompletedFragment_MembersInjector(
      Provider<InventoryWalkCompletedPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<InventoryWalkCompletedFragment> create(
      Provider<InventoryWalkCompletedPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new InventoryWalkCompletedFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  /**
   * The presenter is resolved and assigned before the image fetcher. Each call reads both
   * providers again and overwrites any values already in the fields.
   */
  @Override
  public void injectMembers(InventoryWalkCompletedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(InventoryWalkCompletedFragment instance,
      InventoryWalkCompletedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(InventoryWalkCompletedFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
