/*
 * Sets the presenter field of a ScanBagFragment, either from a stored provider through
 * injectMembers or from a given value through the static injectPresenter.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBagFragment_MembersInjector implements MembersInjector<ScanBagFragment> {
  private final Provider<ScanBagPresenter> presenterProvider;

  public ScanBagFragment_MembersInjector(Provider<ScanBagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanBagFragment> create(
      Provider<ScanBagPresenter> presenterProvider) {
    return new ScanBagFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanBagFragment instance) {
    // Pulls a value from the provider on every call, so whether fragments share a presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanBagFragment instance, ScanBagPresenter presenter) {
    // Writes the field directly, so the field must stay visible to this package; no null check is
    // made.
    instance.presenter = presenter;
  }
}
