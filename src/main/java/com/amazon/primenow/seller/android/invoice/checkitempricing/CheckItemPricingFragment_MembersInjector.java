/*
 * Gives a CheckItemPricingFragment its presenter using one Dagger provider stored at construction.
 * Nothing is resolved until injectMembers, which takes one value from the provider per call and
 * hands it to injectPresenter.
 */
package com.amazon.primenow.seller.android.invoice.checkitempricing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckItemPricingFragment_MembersInjector implements MembersInjector<CheckItemPricingFragment> {
  private final Provider<CheckItemPricingPresenter> presenterProvider;

  public CheckItemPricingFragment_MembersInjector(
      Provider<CheckItemPricingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckItemPricingFragment> create(
      Provider<CheckItemPricingPresenter> presenterProvider) {
    return new CheckItemPricingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckItemPricingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The value is assigned without any null check, so a null presenter passed here is stored as is.
   */
  public static void injectPresenter(CheckItemPricingFragment instance,
      CheckItemPricingPresenter presenter) {
    instance.presenter = presenter;
  }
}
