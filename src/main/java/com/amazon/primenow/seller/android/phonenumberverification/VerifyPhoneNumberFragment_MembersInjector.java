/*
 * Sets the presenter field of a VerifyPhoneNumberFragment from a Provider of
 * VerifyPhoneNumberPresenter. injectMembers fetches one presenter per call and passes it to the
 * static injectPresenter, which DaggerPhoneNumberComponent calls directly with its cached
 * presenter.
 */
package com.amazon.primenow.seller.android.phonenumberverification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneNumberFragment_MembersInjector implements MembersInjector<VerifyPhoneNumberFragment> {
  /**
   * Read once per injectMembers call; the component path does not use it.
   */
  private final Provider<VerifyPhoneNumberPresenter> presenterProvider;

  public VerifyPhoneNumberFragment_MembersInjector(
      Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneNumberFragment> create(
      Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    return new VerifyPhoneNumberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyPhoneNumberFragment instance,
      VerifyPhoneNumberPresenter presenter) {
    // Plain field write that replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
