/*
 * Fills the two injectable fields of an UpdateItemPricingFragment, its presenter and image
 * fetcher, from providers held since construction. injectMembers resolves both providers on every
 * call and hands the results to the static setters. The setters can also be called on their own
 * with values already in hand.
 */
package com.amazon.primenow.seller.android.invoice.updateitempricing;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateItemPricingFragment_MembersInjector implements MembersInjector<UpdateItemPricingFragment> {

    /**
     * Asked once per injectMembers call; whether the same presenter comes back each time depends
     * on how the provider is scoped.
     */
    private final Provider<UpdateItemPricingPresenter> presenterProvider;
    private final Provider<ImageFetcher> imageFetcherProvider;

    public UpdateItemPricingFragment_MembersInjector(Provider<UpdateItemPricingPresenter> presenterProvider,
                                                     Provider<ImageFetcher> imageFetcherProvider) {
        this.presenterProvider = presenterProvider;
        this.imageFetcherProvider = imageFetcherProvider;
    }

    public static MembersInjector<UpdateItemPricingFragment> create(
            Provider<UpdateItemPricingPresenter> presenterProvider,
            Provider<ImageFetcher> imageFetcherProvider) {
        return new UpdateItemPricingFragment_MembersInjector(presenterProvider, imageFetcherProvider);
    }

    @Override
    public void injectMembers(UpdateItemPricingFragment updateItemPricingFragment) {
        // The presenter is resolved and assigned before the image fetcher, so a provider that
        // throws here leaves the image fetcher field unset.
        injectPresenter(updateItemPricingFragment, presenterProvider.get());
        injectImageFetcher(updateItemPricingFragment, imageFetcherProvider.get());
    }

    public static void injectPresenter(UpdateItemPricingFragment updateItemPricingFragment,
                                       UpdateItemPricingPresenter updateItemPricingPresenter) {
        updateItemPricingFragment.presenter = updateItemPricingPresenter;
    }

    public static void injectImageFetcher(UpdateItemPricingFragment updateItemPricingFragment,
                                          ImageFetcher imageFetcher) {
        updateItemPricingFragment.imageFetcher = imageFetcher;
    }
}
