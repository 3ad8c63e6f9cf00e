/*
 * Fills an AuditListFragment's presenter and imageFetcher fields from their providers when Dagger
 * injects the fragment. The fields are assigned directly, so they must stay accessible from this
 * package.
 */
package com.amazon.primenow.seller.android.inventory.audit;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditListFragment_MembersInjector implements MembersInjector<AuditListFragment> {
  private final Provider<AuditListPresenter> presenterProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public AuditListFragment_MembersInjector(Provider<AuditListPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<AuditListFragment> create(
      Provider<AuditListPresenter> presenterProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new AuditListFragment_MembersInjector(presenterProvider, imageFetcherProvider);
  }

  @Override
  public void injectMembers(AuditListFragment instance) {
    // The presenter is set before the image fetcher. Each provider is queried once per
    // injectMembers call, so injecting the same fragment twice replaces both fields with whatever
    // the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  public static void injectPresenter(AuditListFragment instance, AuditListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageFetcher(AuditListFragment instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
