/*
 * Fills a PickedItemDetailsFragment with its dependencies by taking one ImageFetcher and one
 * PickedItemDetailsPresenter from their providers and assigning them to the fragment. The image
 * fetcher goes in first through the shared ItemDetailsFragment_MembersInjector helper, then the
 * presenter is set by this class's own static method.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickedItemDetailsFragment_MembersInjector implements MembersInjector<PickedItemDetailsFragment> {
	private final Provider<ImageFetcher> imageFetcherProvider;

	private final Provider<PickedItemDetailsPresenter> presenterProvider;

	public PickedItemDetailsFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
			Provider<PickedItemDetailsPresenter> presenterProvider) {
		this.imageFetcherProvider = imageFetcherProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PickedItemDetailsFragment> create(
			Provider<ImageFetcher> imageFetcherProvider,
			Provider<PickedItemDetailsPresenter> presenterProvider) {
		return new PickedItemDetailsFragment_MembersInjector(imageFetcherProvider, presenterProvider);
	}

	@Override
	public void injectMembers(PickedItemDetailsFragment instance) {
		// The image fetcher is set through the shared base-class helper, so this injector never
		// touches that field itself.
		ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(PickedItemDetailsFragment instance,
			PickedItemDetailsPresenter presenter) {
		// This is a plain field write, so the presenter field must stay non-private and visible in
		// this package, or this injector stops compiling.
		instance.presenter = presenter;
	}
}
