/*
 * Fills a ProcurementListMenuFragment's presenter field after the fragment already exists:
 * injectMembers pulls one presenter from the stored Provider and passes it to the static
 * injectPresenter, which does the assignment.
 */
package com.amazon.primenow.seller.android.order.headless;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcurementListMenuFragment_MembersInjector implements MembersInjector<ProcurementListMenuFragment> {
  private final Provider<ProcurementListMenuPresenter> presenterProvider;

  public ProcurementListMenuFragment_MembersInjector(
      Provider<ProcurementListMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProcurementListMenuFragment> create(
      Provider<ProcurementListMenuPresenter> presenterProvider) {
    return new ProcurementListMenuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProcurementListMenuFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProcurementListMenuFragment instance,
      ProcurementListMenuPresenter presenter) {
    // Writes the field directly, so the presenter field must stay non-private and visible from
    // this package; a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
