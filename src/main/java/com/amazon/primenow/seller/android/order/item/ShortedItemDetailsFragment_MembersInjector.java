/*
 * Injects a ShortedItemDetailsFragment by taking an ImageFetcher and a ShortedItemDetailsPresenter
 * from its two providers. The fetcher goes in through the ItemDetailsFragment_MembersInjector
 * helper and the presenter by direct field assignment in injectPresenter, in that order.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortedItemDetailsFragment_MembersInjector implements MembersInjector<ShortedItemDetailsFragment> {
	private final Provider<ImageFetcher> imageFetcherProvider;

	private final Provider<ShortedItemDetailsPresenter> presenterProvider;

	public ShortedItemDetailsFragment_MembersInjector(Provider<ImageFetcher> imageFetcherProvider,
			Provider<ShortedItemDetailsPresenter> presenterProvider) {
		this.imageFetcherProvider = imageFetcherProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ShortedItemDetailsFragment> create(
			Provider<ImageFetcher> imageFetcherProvider,
			Provider<ShortedItemDetailsPresenter> presenterProvider) {
		return new ShortedItemDetailsFragment_MembersInjector(imageFetcherProvider, presenterProvider);
	}

	@Override
	public void injectMembers(ShortedItemDetailsFragment instance) {
		// The fetcher helper is a static method on another injector, so its behaviour is shared
		// with the sibling fragment injectors.
		ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(ShortedItemDetailsFragment instance,
			ShortedItemDetailsPresenter presenter) {
		// Public and static, so the presenter can be assigned without a provider, for example with
		// a hand-built presenter.
		instance.presenter = presenter;
	}
}
