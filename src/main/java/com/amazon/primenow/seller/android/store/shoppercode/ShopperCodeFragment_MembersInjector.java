/*
 * Fills the injectable fields of a ShopperCodeFragment for Dagger. It keeps one provider per
 * dependency, and injectMembers takes a value from each provider and writes it into the fragment.
 * The sign-out handler is set through SignOutMenuFragment_MembersInjector's static helper, and the
 * presenter is assigned here.
 */
package com.amazon.primenow.seller.android.store.shoppercode;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.common.SignOutMenuFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.user.ShopperCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopperCodeFragment_MembersInjector implements MembersInjector<ShopperCodeFragment> {
  private final Provider<SignOutHandler> signOutHandlerProvider;

  private final Provider<ShopperCodePresenter> presenterProvider;

  public ShopperCodeFragment_MembersInjector(Provider<SignOutHandler> signOutHandlerProvider,
      Provider<ShopperCodePresenter> presenterProvider) {
    this.signOutHandlerProvider = signOutHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopperCodeFragment> create(
      Provider<SignOutHandler> signOutHandlerProvider,
      Provider<ShopperCodePresenter> presenterProvider) {
    return new ShopperCodeFragment_MembersInjector(signOutHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopperCodeFragment instance) {
    // The sign-out handler is written before the presenter. Both providers are asked again on
    // every injectMembers call.
    SignOutMenuFragment_MembersInjector.injectSignOutHandler(instance, signOutHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShopperCodeFragment instance,
      ShopperCodePresenter presenter) {
    // This writes the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
