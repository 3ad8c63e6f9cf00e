/*
 * Injects one SignOutHandler into a SignOutMenuFragment by reading a single provider and assigning
 * the fragment's field.
 */
package com.amazon.primenow.seller.android.common;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutMenuFragment_MembersInjector implements MembersInjector<SignOutMenuFragment> {
  /**
   * Read on every injectMembers call; any handler shared between fragments comes from this
   * provider.
   */
  private final Provider<SignOutHandler> signOutHandlerProvider;

  public SignOutMenuFragment_MembersInjector(Provider<SignOutHandler> signOutHandlerProvider) {
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  public static MembersInjector<SignOutMenuFragment> create(
      Provider<SignOutHandler> signOutHandlerProvider) {
    return new SignOutMenuFragment_MembersInjector(signOutHandlerProvider);
  }

  @Override
  public void injectMembers(SignOutMenuFragment instance) {
    injectSignOutHandler(instance, signOutHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which needs it visible from this package; callers holding a
   * handler can use this without the injector.
   */
  public static void injectSignOutHandler(SignOutMenuFragment instance,
      SignOutHandler signOutHandler) {
    instance.signOutHandler = signOutHandler;
  }
}
