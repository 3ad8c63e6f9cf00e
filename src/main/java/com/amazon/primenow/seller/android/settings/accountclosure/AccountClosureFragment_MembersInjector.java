/*
 * Prepares an AccountClosureFragment with three collaborators: an SSL manager, a sign-out handler
 * and a session manager typed on Activity. injectMembers takes one instance from each provider in
 * that order. The SSL manager is set through WebFragment_MembersInjector's static injector, while
 * the other two are written by this class's own setters.
 */
package com.amazon.primenow.seller.android.settings.accountclosure;

import android.app.Activity;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountClosureFragment_MembersInjector implements MembersInjector<AccountClosureFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  /**
   * Typed as SessionManager<Activity>, so only a provider bound for that exact parameterisation
   * can be passed in.
   */
  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  public AccountClosureFragment_MembersInjector(Provider<SSLManager> sslManagerProvider,
      Provider<SignOutHandler> signOutHandlerProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    this.sslManagerProvider = sslManagerProvider;
    this.signOutHandlerProvider = signOutHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AccountClosureFragment> create(
      Provider<SSLManager> sslManagerProvider, Provider<SignOutHandler> signOutHandlerProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    return new AccountClosureFragment_MembersInjector(sslManagerProvider, signOutHandlerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AccountClosureFragment instance) {
    // The SSL manager is set first, so a failure there stops the remaining two fields from being
    // fetched.
    WebFragment_MembersInjector.injectSslManager(instance, sslManagerProvider.get());
    injectSignOutHandler(instance, signOutHandlerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSignOutHandler(AccountClosureFragment instance,
      SignOutHandler signOutHandler) {
    instance.signOutHandler = signOutHandler;
  }

  /**
   * Writes the field directly with no check, for use when a session manager is already in hand.
   */
  public static void injectSessionManager(AccountClosureFragment instance,
      SessionManager<Activity> sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
