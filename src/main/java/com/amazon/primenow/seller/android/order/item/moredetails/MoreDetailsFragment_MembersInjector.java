/*
 * Injects a MoreDetailsPresenter into a MoreDetailsFragment's presenter field. injectMembers
 * resolves the provider and delegates to the static setter, which can also be called directly.
 */
package com.amazon.primenow.seller.android.order.item.moredetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDetailsFragment_MembersInjector implements MembersInjector<MoreDetailsFragment> {
  private final Provider<MoreDetailsPresenter> presenterProvider;

  public MoreDetailsFragment_MembersInjector(Provider<MoreDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreDetailsFragment> create(
      Provider<MoreDetailsPresenter> presenterProvider) {
    return new MoreDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreDetailsFragment instance) {
    // Resolves the provider on every injection, so repeated calls may install a different
    // presenter instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoreDetailsFragment instance,
      MoreDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
