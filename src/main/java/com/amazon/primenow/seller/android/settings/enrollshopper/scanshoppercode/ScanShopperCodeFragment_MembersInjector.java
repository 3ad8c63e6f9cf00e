/*
 * Gives a ScanShopperCodeFragment its presenter. injectMembers fetches one from the stored
 * provider and writes the field. The static injectPresenter lets the scan-shopper-code component
 * set the field directly from its memoized provider.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanShopperCodeFragment_MembersInjector implements MembersInjector<ScanShopperCodeFragment> {
  private final Provider<ScanShopperCodePresenter> presenterProvider;

  public ScanShopperCodeFragment_MembersInjector(
      Provider<ScanShopperCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanShopperCodeFragment> create(
      Provider<ScanShopperCodePresenter> presenterProvider) {
    return new ScanShopperCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanShopperCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already in the field; no null check is made.
   */
  public static void injectPresenter(ScanShopperCodeFragment instance,
      ScanShopperCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
