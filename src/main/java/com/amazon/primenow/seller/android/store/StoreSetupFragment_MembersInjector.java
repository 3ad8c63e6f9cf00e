/*
 * Fills the presenter and sign-out handler fields of a StoreSetupFragment. Both are set by static
 * methods in this class, not by a shared helper. injectMembers fetches a fresh value from each
 * provider on every call, in the order of the constructor arguments.
 */
package com.amazon.primenow.seller.android.store;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.core.store.StoreSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSetupFragment_MembersInjector implements MembersInjector<StoreSetupFragment> {
  private final Provider<StoreSetupPresenter> presenterProvider;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  public StoreSetupFragment_MembersInjector(Provider<StoreSetupPresenter> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  public static MembersInjector<StoreSetupFragment> create(
      Provider<StoreSetupPresenter> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    return new StoreSetupFragment_MembersInjector(presenterProvider, signOutHandlerProvider);
  }

  @Override
  public void injectMembers(StoreSetupFragment instance) {
    // The presenter is assigned before the sign-out handler. If the handler provider throws, the
    // fragment keeps the new presenter but not the handler.
    injectPresenter(instance, presenterProvider.get());
    injectSignOutHandler(instance, signOutHandlerProvider.get());
  }

  public static void injectPresenter(StoreSetupFragment instance, StoreSetupPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This writes the field directly, unlike ScanStoreFragment, which reaches its handler through
   * SignOutMenuFragment_MembersInjector.
   */
  public static void injectSignOutHandler(StoreSetupFragment instance,
      SignOutHandler signOutHandler) {
    instance.signOutHandler = signOutHandler;
  }
}
