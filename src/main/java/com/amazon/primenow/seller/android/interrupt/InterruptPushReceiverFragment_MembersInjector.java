/*
 * Gives an InterruptPushReceiverFragment its presenter by writing the fragment's presenter field
 * from a provider.
 */
package com.amazon.primenow.seller.android.interrupt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterruptPushReceiverFragment_MembersInjector implements MembersInjector<InterruptPushReceiverFragment> {
  private final Provider<InterruptPushReceiverPresenter> presenterProvider;

  public InterruptPushReceiverFragment_MembersInjector(
      Provider<InterruptPushReceiverPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterruptPushReceiverFragment> create(
      Provider<InterruptPushReceiverPresenter> presenterProvider) {
    return new InterruptPushReceiverFragment_MembersInjector(presenterProvider);
  }

  /**
   * Calls the provider once per injection, so injecting the same fragment twice overwrites the
   * field with whatever the provider then returns.
   */
  @Override
  public void injectMembers(InterruptPushReceiverFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and package-visible. A null fragment
   * throws a NullPointerException.
   */
  public static void injectPresenter(InterruptPushReceiverFragment instance,
      InterruptPushReceiverPresenter presenter) {
    instance.presenter = presenter;
  }
}
