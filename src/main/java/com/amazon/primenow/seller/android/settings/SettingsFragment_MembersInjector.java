/*
 * Wires a SettingsFragment with a SettingsPresenter and a SignOutHandler. Both providers are fixed
 * at construction. injectMembers fetches one of each and assigns them directly to the fragment's
 * fields through the public static setters, presenter first.
 */
package com.amazon.primenow.seller.android.settings;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, signOutHandlerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both fields are set in one pass; if the presenter provider throws, the sign-out handler is
    // never fetched.
    injectPresenter(instance, presenterProvider.get());
    injectSignOutHandler(instance, signOutHandlerProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Unlike the profile selection injector, this target's signOutHandler field is set by a setter
   * in this class.
   */
  public static void injectSignOutHandler(SettingsFragment instance,
      SignOutHandler signOutHandler) {
    instance.signOutHandler = signOutHandler;
  }
}
