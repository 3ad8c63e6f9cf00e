/*
 * Sets the presenter field of an UpdatePhoneNumberFragment from a Provider of
 * UpdatePhoneNumberPresenter. injectMembers fetches one presenter per call and passes it to the
 * static injectPresenter, which DaggerPhoneNumberComponent calls directly with its cached
 * presenter.
 */
package com.amazon.primenow.seller.android.phonenumberverification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePhoneNumberFragment_MembersInjector implements MembersInjector<UpdatePhoneNumberFragment> {
  /**
   * Read once per injectMembers call; the component path does not use it.
   */
  private final Provider<UpdatePhoneNumberPresenter> presenterProvider;

  public UpdatePhoneNumberFragment_MembersInjector(
      Provider<UpdatePhoneNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePhoneNumberFragment> create(
      Provider<UpdatePhoneNumberPresenter> presenterProvider) {
    return new UpdatePhoneNumberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneNumberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdatePhoneNumberFragment instance,
      UpdatePhoneNumberPresenter presenter) {
    // Plain field write that replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
