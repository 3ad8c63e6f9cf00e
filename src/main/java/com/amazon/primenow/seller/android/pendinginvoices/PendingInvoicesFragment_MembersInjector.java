/*
 * Sets the presenter field of a PendingInvoicesFragment from a Provider of
 * PendingInvoicesPresenter. injectMembers asks the provider for one presenter per call and passes
 * it to the static injectPresenter, which can also be called directly.
 */
package com.amazon.primenow.seller.android.pendinginvoices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingInvoicesFragment_MembersInjector implements MembersInjector<PendingInvoicesFragment> {
  /**
   * Read once per injectMembers call; whether fragments share a presenter depends on this
   * provider.
   */
  private final Provider<PendingInvoicesPresenter> presenterProvider;

  public PendingInvoicesFragment_MembersInjector(
      Provider<PendingInvoicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingInvoicesFragment> create(
      Provider<PendingInvoicesPresenter> presenterProvider) {
    return new PendingInvoicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PendingInvoicesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PendingInvoicesFragment instance,
      PendingInvoicesPresenter presenter) {
    // Plain field write that replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
