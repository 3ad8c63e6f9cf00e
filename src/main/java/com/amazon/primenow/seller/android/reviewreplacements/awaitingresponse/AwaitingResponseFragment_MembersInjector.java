/*
 * Injects an AwaitingResponseFragment with its presenter and image fetcher. injectMembers draws
 * one instance from each stored provider, presenter first, and passes each to a static setter that
 * writes the matching field. The setters are public, so the same assignment can be done without a
 * provider.
 */
package com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Reusable across fragments, since it holds only the two providers and nothing per instance.
 */
public final class AwaitingResponseFragment_MembersInjector implements MembersInjector<AwaitingResponseFragment> {
  private final Provider<AwaitingResponsePresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public AwaitingResponseFragment_MembersInjector(
      Provider<AwaitingResponsePresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<AwaitingResponseFragment> create(
      Provider<AwaitingResponsePresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new AwaitingResponseFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(AwaitingResponseFragment instance) {
    // Order matters only if a provider fails: a throwing image fetcher provider leaves the
    // presenter already set.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(AwaitingResponseFragment instance,
      AwaitingResponsePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(AwaitingResponseFragment instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
