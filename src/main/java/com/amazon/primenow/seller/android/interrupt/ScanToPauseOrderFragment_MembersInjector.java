/*
 * Gives a ScanToPauseOrderFragment its presenter by assigning the provider's result to the
 * fragment's presenter field.
 */
package com.amazon.primenow.seller.android.interrupt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanToPauseOrderFragment_MembersInjector implements MembersInjector<ScanToPauseOrderFragment> {
  private final Provider<ScanToPauseOrderPresenter> presenterProvider;

  public ScanToPauseOrderFragment_MembersInjector(
      Provider<ScanToPauseOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanToPauseOrderFragment> create(
      Provider<ScanToPauseOrderPresenter> presenterProvider) {
    return new ScanToPauseOrderFragment_MembersInjector(presenterProvider);
  }

  /**
   * Queries the provider on every injection. Re-injecting a fragment replaces its earlier
   * presenter.
   */
  @Override
  public void injectMembers(ScanToPauseOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write: the field must remain accessible from this package, and a null fragment
   * throws a NullPointerException.
   */
  public static void injectPresenter(ScanToPauseOrderFragment instance,
      ScanToPauseOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
