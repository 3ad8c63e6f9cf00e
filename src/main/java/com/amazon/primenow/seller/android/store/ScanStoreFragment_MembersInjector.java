/*
 * Fills two injected fields of a ScanStoreFragment: the sign-out handler and the presenter. The
 * handler is set through the static helper of SignOutMenuFragment_MembersInjector, and the
 * presenter through the local injectPresenter. Both come from providers fixed at construction and
 * are fetched again on each injectMembers call.
 */
package com.amazon.primenow.seller.android.store;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.common.SignOutMenuFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.store.ScanStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanStoreFragment_MembersInjector implements MembersInjector<ScanStoreFragment> {
  private final Provider<SignOutHandler> signOutHandlerProvider;

  private final Provider<ScanStorePresenter> presenterProvider;

  public ScanStoreFragment_MembersInjector(Provider<SignOutHandler> signOutHandlerProvider,
      Provider<ScanStorePresenter> presenterProvider) {
    this.signOutHandlerProvider = signOutHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanStoreFragment> create(
      Provider<SignOutHandler> signOutHandlerProvider,
      Provider<ScanStorePresenter> presenterProvider) {
    return new ScanStoreFragment_MembersInjector(signOutHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanStoreFragment instance) {
    // The fragment is passed to SignOutMenuFragment_MembersInjector, so it must fit that
    // injector's target type. The handler is set first, and a failure in its provider stops
    // injection before the presenter is assigned.
    SignOutMenuFragment_MembersInjector.injectSignOutHandler(instance, signOutHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanStoreFragment instance, ScanStorePresenter presenter) {
    instance.presenter = presenter;
  }
}
