/*
 * Injects the single SignOutHandler field of a UserAccountFragment, taking the handler from the
 * provider each time injectMembers runs.
 */
package com.amazon.primenow.seller.android.user;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAccountFragment_MembersInjector implements MembersInjector<UserAccountFragment> {
  private final Provider<SignOutHandler> signOutHandlerProvider;

  public UserAccountFragment_MembersInjector(Provider<SignOutHandler> signOutHandlerProvider) {
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  public static MembersInjector<UserAccountFragment> create(
      Provider<SignOutHandler> signOutHandlerProvider) {
    return new UserAccountFragment_MembersInjector(signOutHandlerProvider);
  }

  @Override
  public void injectMembers(UserAccountFragment instance) {
    injectSignOutHandler(instance, signOutHandlerProvider.get());
  }

  public static void injectSignOutHandler(UserAccountFragment instance,
      SignOutHandler signOutHandler) {
    // This writes the field directly, so signOutHandler must remain visible within this package or
    // this line stops compiling.
    instance.signOutHandler = signOutHandler;
  }
}
