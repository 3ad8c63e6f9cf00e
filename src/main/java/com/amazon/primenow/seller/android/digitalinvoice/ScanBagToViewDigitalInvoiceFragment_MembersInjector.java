/*
 * Fills a ScanBagToViewDigitalInvoiceFragment's presenter field. injectMembers asks the stored
 * provider for a presenter and hands it to the static injectPresenter, which writes the field
 * directly.
 */
package com.amazon.primenow.seller.android.digitalinvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBagToViewDigitalInvoiceFragment_MembersInjector implements MembersInjector<ScanBagToViewDigitalInvoiceFragment> {
  private final Provider<ScanBagToViewDigitalInvoicePresenter> presenterProvider;

  public ScanBagToViewDigitalInvoiceFragment_MembersInjector(
      Provider<ScanBagToViewDigitalInvoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanBagToViewDigitalInvoiceFragment> create(
      Provider<ScanBagToViewDigitalInvoicePresenter> presenterProvider) {
    return new ScanBagToViewDigitalInvoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanBagToViewDigitalInvoiceFragment instance) {
    // The provider is called on every injection, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanBagToViewDigitalInvoiceFragment instance,
      ScanBagToViewDigitalInvoicePresenter presenter) {
    instance.presenter = presenter;
  }
}
