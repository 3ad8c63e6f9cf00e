/*
 * Fills an ExpireAccountFragment's presenter and sign-out handler. injectMembers reads both
 * providers on each call, presenter first. The static methods let a component assign values it
 * already holds without going through providers.
 */
package com.amazon.primenow.seller.android.account;

import android.app.Activity;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.core.user.ExpireAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpireAccountFragment_MembersInjector
    implements MembersInjector<ExpireAccountFragment> {
  private final Provider<ExpireAccountPresenter<Activity>> presenterProvider;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  public ExpireAccountFragment_MembersInjector(
      Provider<ExpireAccountPresenter<Activity>> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  public static MembersInjector<ExpireAccountFragment> create(
      Provider<ExpireAccountPresenter<Activity>> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    return new ExpireAccountFragment_MembersInjector(presenterProvider, signOutHandlerProvider);
  }

  @Override
  public void injectMembers(ExpireAccountFragment instance) {
    // Each call asks the providers again, so whether repeated injection yields the same presenter
    // depends on how the provider was built.
    injectPresenter(instance, presenterProvider.get());
    injectSignOutHandler(instance, signOutHandlerProvider.get());
  }

  public static void injectPresenter(
      ExpireAccountFragment instance, ExpireAccountPresenter<Activity> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns without a null check, matching injectPresenter.
   */
  public static void injectSignOutHandler(
      ExpireAccountFragment instance, SignOutHandler signOutHandler) {
    instance.signOutHandler = signOutHandler;
  }
}
