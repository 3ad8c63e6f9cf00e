/*
 * Fills two fields of a HomeFragment, presenter and signOutHandler, from providers stored at
 * construction. injectMembers resolves and writes the presenter before the sign-out handler. Each
 * static inject method writes one field and can be called on its own.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, signOutHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // If the presenter provider throws, the sign-out handler is left unset because the second
    // assignment is never reached.
    injectPresenter(instance, presenterProvider.get());
    injectSignOutHandler(instance, signOutHandlerProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSignOutHandler(HomeFragment instance,
      SignOutHandler signOutHandler) {
    instance.signOutHandler = signOutHandler;
  }
}
