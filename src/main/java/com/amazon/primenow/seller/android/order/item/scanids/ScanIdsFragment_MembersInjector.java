/*
 * Injects a ScanIdsPresenter into a ScanIdsFragment's presenter field. injectMembers resolves the
 * provider once per call and delegates to the static setter, which also serves callers that
 * already hold a presenter.
 */
package com.amazon.primenow.seller.android.order.item.scanids;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanIdsFragment_MembersInjector implements MembersInjector<ScanIdsFragment> {
  private final Provider<ScanIdsPresenter> presenterProvider;

  public ScanIdsFragment_MembersInjector(Provider<ScanIdsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanIdsFragment> create(
      Provider<ScanIdsPresenter> presenterProvider) {
    return new ScanIdsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanIdsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanIdsFragment instance, ScanIdsPresenter presenter) {
    // Direct assignment with no check; a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
