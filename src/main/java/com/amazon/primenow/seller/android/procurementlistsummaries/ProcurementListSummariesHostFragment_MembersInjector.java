/*
 * Sets the presenter field of a ProcurementListSummariesHostFragment, implementing Dagger's
 * MembersInjector. The host component bypasses the instance methods and calls injectPresenter with
 * its cached presenter. injectMembers instead asks the stored provider for a presenter on every
 * call, so repeated injection may replace the field with a different object.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcurementListSummariesHostFragment_MembersInjector implements MembersInjector<ProcurementListSummariesHostFragment> {
  private final Provider<ProcurementListSummariesHostPresenter> presenterProvider;

  public ProcurementListSummariesHostFragment_MembersInjector(
      Provider<ProcurementListSummariesHostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProcurementListSummariesHostFragment> create(
      Provider<ProcurementListSummariesHostPresenter> presenterProvider) {
    return new ProcurementListSummariesHostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProcurementListSummariesHostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProcurementListSummariesHostFragment instance,
      ProcurementListSummariesHostPresenter presenter) {
    instance.presenter = presenter;
  }
}
