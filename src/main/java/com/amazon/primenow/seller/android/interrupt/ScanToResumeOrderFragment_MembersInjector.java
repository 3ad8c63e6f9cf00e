/*
 * Gives a ScanToResumeOrderFragment its presenter by assigning the provider's result to the
 * fragment's presenter field.
 */
package com.amazon.primenow.seller.android.interrupt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanToResumeOrderFragment_MembersInjector implements MembersInjector<ScanToResumeOrderFragment> {
  private final Provider<ScanToResumeOrderPresenter> presenterProvider;

  public ScanToResumeOrderFragment_MembersInjector(
      Provider<ScanToResumeOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanToResumeOrderFragment> create(
      Provider<ScanToResumeOrderPresenter> presenterProvider) {
    return new ScanToResumeOrderFragment_MembersInjector(presenterProvider);
  }

  /**
   * Queries the provider once per injection. Injecting again replaces the presenter already held
   * by the fragment.
   */
  @Override
  public void injectMembers(ScanToResumeOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so making that field private breaks this code. A null fragment
   * throws a NullPointerException.
   */
  public static void injectPresenter(ScanToResumeOrderFragment instance,
      ScanToResumeOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
