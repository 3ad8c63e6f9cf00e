/*
 * Sets the presenter field of a ProcurementListSummariesFragment. The summaries component calls
 * the static injectPresenter directly with its cached presenter. The instance path through create
 * and injectMembers instead pulls a presenter from whatever provider it was built with, once per
 * call.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcurementListSummariesFragment_MembersInjector implements MembersInjector<ProcurementListSummariesFragment> {
  private final Provider<ProcurementListSummariesPresenter> presenterProvider;

  public ProcurementListSummariesFragment_MembersInjector(
      Provider<ProcurementListSummariesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProcurementListSummariesFragment> create(
      Provider<ProcurementListSummariesPresenter> presenterProvider) {
    return new ProcurementListSummariesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProcurementListSummariesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProcurementListSummariesFragment instance,
      ProcurementListSummariesPresenter presenter) {
    // No null check; a null argument leaves the fragment without a presenter.
    instance.presenter = presenter;
  }
}
