/*
 * Injects an UnpickedItemDetailsFragment with an ImageFetcher and an UnpickedItemDetailsPresenter.
 * The presenter provider can be backed by
 * ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory, whose get() has the same type. The
 * fetcher is set first through the shared helper, then the presenter is assigned directly.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpickedItemDetailsFragment_MembersInjector implements MembersInjector<UnpickedItemDetailsFragment> {
	private final Provider<ImageFetcher> imageFetcherProvider;

	private final Provider<UnpickedItemDetailsPresenter> presenterProvider;

	public UnpickedItemDetailsFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
			Provider<UnpickedItemDetailsPresenter> presenterProvider) {
		this.imageFetcherProvider = imageFetcherProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UnpickedItemDetailsFragment> create(
			Provider<ImageFetcher> imageFetcherProvider,
			Provider<UnpickedItemDetailsPresenter> presenterProvider) {
		return new UnpickedItemDetailsFragment_MembersInjector(imageFetcherProvider, presenterProvider);
	}

	@Override
	public void injectMembers(UnpickedItemDetailsFragment instance) {
		// Each injectMembers call asks both providers again. With an unscoped factory behind
		// presenterProvider, that calls the module method and builds another presenter.
		ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(UnpickedItemDetailsFragment instance,
			UnpickedItemDetailsPresenter presenter) {
		// This assignment requires the fragment's presenter field to be non-private and reachable
		// from this package.
		instance.presenter = presenter;
	}
}
