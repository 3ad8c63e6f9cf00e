/*
 * Injects a PreselectedReplacementFragment with an ImageFetcher and a
 * PreselectedReplacementPresenter, each pulled fresh from its provider. The image fetcher is set
 * through the shared ItemDetailsFragment_MembersInjector helper before the presenter is assigned
 * here. create() just wraps the constructor.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreselectedReplacementFragment_MembersInjector implements MembersInjector<PreselectedReplacementFragment> {
	private final Provider<ImageFetcher> imageFetcherProvider;

	private final Provider<PreselectedReplacementPresenter> presenterProvider;

	public PreselectedReplacementFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
			Provider<PreselectedReplacementPresenter> presenterProvider) {
		this.imageFetcherProvider = imageFetcherProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PreselectedReplacementFragment> create(
			Provider<ImageFetcher> imageFetcherProvider,
			Provider<PreselectedReplacementPresenter> presenterProvider) {
		return new PreselectedReplacementFragment_MembersInjector(imageFetcherProvider, presenterProvider);
	}

	@Override
	public void injectMembers(PreselectedReplacementFragment instance) {
		// Both provider get() calls happen at injection time, not when the injector is built, so
		// bindings are resolved on each injectMembers call.
		ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(PreselectedReplacementFragment instance,
			PreselectedReplacementPresenter presenter) {
		// Writes the field directly, which needs the presenter field to be accessible from this
		// package.
		instance.presenter = presenter;
	}
}
