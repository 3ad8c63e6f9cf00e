/*
 * Fills the two injectable fields of a SelectWorkProfileFragment from a pair of providers.
 * injectMembers pulls one sign-out handler and one presenter and assigns them in that order.
 */
package com.amazon.primenow.seller.android.profile;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.common.SignOutMenuFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.profile.SelectWorkProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers given at construction. Each injectMembers call invokes get on both, so
 * whether the fragment receives a shared or a fresh instance depends on those providers.
 */
public final class SelectWorkProfileFragment_MembersInjector implements MembersInjector<SelectWorkProfileFragment> {
  private final Provider<SignOutHandler> signOutHandlerProvider;

  private final Provider<SelectWorkProfilePresenter> presenterProvider;

  public SelectWorkProfileFragment_MembersInjector(Provider<SignOutHandler> signOutHandlerProvider,
      Provider<SelectWorkProfilePresenter> presenterProvider) {
    this.signOutHandlerProvider = signOutHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectWorkProfileFragment> create(
      Provider<SignOutHandler> signOutHandlerProvider,
      Provider<SelectWorkProfilePresenter> presenterProvider) {
    return new SelectWorkProfileFragment_MembersInjector(signOutHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectWorkProfileFragment instance) {
    // The sign-out handler is handed to SignOutMenuFragment_MembersInjector's static injector, and
    // only the presenter is assigned by this class's own setter.
    SignOutMenuFragment_MembersInjector.injectSignOutHandler(instance, signOutHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectWorkProfileFragment instance,
      SelectWorkProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
