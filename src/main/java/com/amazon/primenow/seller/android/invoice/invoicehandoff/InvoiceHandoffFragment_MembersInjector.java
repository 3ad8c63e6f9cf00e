/*
 * Wires an InvoiceHandoffFragment's presenter from one Dagger provider. create or the constructor
 * keeps the provider, and each injectMembers call resolves it once and stores the result through
 * injectPresenter.
 */
package com.amazon.primenow.seller.android.invoice.invoicehandoff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceHandoffFragment_MembersInjector implements MembersInjector<InvoiceHandoffFragment> {
  private final Provider<InvoiceHandoffPresenter> presenterProvider;

  public InvoiceHandoffFragment_MembersInjector(
      Provider<InvoiceHandoffPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceHandoffFragment> create(
      Provider<InvoiceHandoffPresenter> presenterProvider) {
    return new InvoiceHandoffFragment_MembersInjector(presenterProvider);
  }

  /**
   * Calling this more than once on the same fragment replaces the presenter with a new provider
   * result.
   */
  @Override
  public void injectMembers(InvoiceHandoffFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoiceHandoffFragment instance,
      InvoiceHandoffPresenter presenter) {
    instance.presenter = presenter;
  }
}
