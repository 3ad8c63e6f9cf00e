/*
 * Assigns an InvoiceFragment's presenter from a single Dagger provider. injectMembers reads the
 * provider once per call and delegates to the static injectPresenter, which writes the field
 * directly and overwrites any earlier value.
 */
package com.amazon.primenow.seller.android.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<InvoicePresenter> presenterProvider;

  public InvoiceFragment_MembersInjector(Provider<InvoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<InvoicePresenter> presenterProvider) {
    return new InvoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This requires presenter to be visible within this package on InvoiceFragment.
   */
  public static void injectPresenter(InvoiceFragment instance, InvoicePresenter presenter) {
    instance.presenter = presenter;
  }
}
