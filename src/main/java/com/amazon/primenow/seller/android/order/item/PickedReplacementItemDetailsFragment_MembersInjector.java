/*
 * Injects a PickedReplacementItemDetailsFragment. injectMembers takes an ImageFetcher and a
 * PickedReplacementItemDetailsPresenter from their providers and writes them into the fragment,
 * fetcher first through ItemDetailsFragment_MembersInjector and presenter second. Both providers
 * are asked again on every injectMembers call, so injecting the same fragment twice replaces both
 * references.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickedReplacementItemDetailsFragment_MembersInjector implements MembersInjector<PickedReplacementItemDetailsFragment> {
	private final Provider<ImageFetcher> imageFetcherProvider;

	private final Provider<PickedReplacementItemDetailsPresenter> presenterProvider;

	public PickedReplacementItemDetailsFragment_MembersInjector(
			Provider<ImageFetcher> imageFetcherProvider,
			Provider<PickedReplacementItemDetailsPresenter> presenterProvider) {
		this.imageFetcherProvider = imageFetcherProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PickedReplacementItemDetailsFragment> create(
			Provider<ImageFetcher> imageFetcherProvider,
			Provider<PickedReplacementItemDetailsPresenter> presenterProvider) {
		return new PickedReplacementItemDetailsFragment_MembersInjector(imageFetcherProvider, presenterProvider);
	}

	@Override
	public void injectMembers(PickedReplacementItemDetailsFragment instance) {
		// Setting the fetcher is delegated to the helper shared with the other item-detail
		// fragment injectors, which keeps that field's wiring in one place.
		ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(PickedReplacementItemDetailsFragment instance,
			PickedReplacementItemDetailsPresenter presenter) {
		// A direct assignment with no null check, so whatever the provider returned, null
		// included, ends up on the fragment.
		instance.presenter = presenter;
	}
}
