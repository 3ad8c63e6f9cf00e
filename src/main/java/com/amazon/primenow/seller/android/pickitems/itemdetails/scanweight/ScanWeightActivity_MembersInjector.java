/*
 * Sets a ScanWeightActivity's presenter field from a provider, either through injectMembers or
 * directly through the static injectPresenter.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanWeightActivity_MembersInjector implements MembersInjector<ScanWeightActivity> {
  private final Provider<ScanWeightPresenter> presenterProvider;

  public ScanWeightActivity_MembersInjector(Provider<ScanWeightPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanWeightActivity> create(
      Provider<ScanWeightPresenter> presenterProvider) {
    return new ScanWeightActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanWeightActivity instance) {
    // Each call pulls from the provider again; whether the same presenter comes back depends on
    // the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanWeightActivity instance, ScanWeightPresenter presenter) {
    instance.presenter = presenter;
  }
}
