/*
 * Injects an InventoryWalkLookupFragment's presenter and image fetcher from two Dagger providers.
 * create and the constructor only store the providers, and nothing is resolved until injectMembers
 * runs. That call pulls one value from each provider and assigns it through the static setters,
 * which can also be used on their own with ready-made values.
 */
package com.amazon.primenow.seller.android.inventory.search;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryWalkLookupFragment_MembersInjector implements MembersInjector<InventoryWalkLookupFragment> {
  private final Provider<InventoryWalkLookupPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public InventoryWalkLookupFragment_MembersInjector(
      Provider<InventoryWalkLookupPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<InventoryWalkLookupFragment> create(
      Provider<InventoryWalkLookupPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new InventoryWalkLookupFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  /**
   * The presenter is assigned first. If the image-fetcher provider then throws, the fetcher field
   * keeps its prior value.
   */
  @Override
  public void injectMembers(InventoryWalkLookupFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(InventoryWalkLookupFragment instance,
      InventoryWalkLookupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(InventoryWalkLookupFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
