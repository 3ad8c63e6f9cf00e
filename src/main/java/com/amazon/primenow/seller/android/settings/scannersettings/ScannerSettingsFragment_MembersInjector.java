/*
 * Sets the presenter field of a ScannerSettingsFragment from a Provider. injectMembers pulls one
 * presenter per call and passes it to the static injectPresenter, which other code may also call
 * directly with a presenter it already holds.
 */
package com.amazon.primenow.seller.android.settings.scannersettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerSettingsFragment_MembersInjector implements MembersInjector<ScannerSettingsFragment> {
  private final Provider<ScannerSettingsPresenter> presenterProvider;

  public ScannerSettingsFragment_MembersInjector(Provider<ScannerSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerSettingsFragment> create(
      Provider<ScannerSettingsPresenter> presenterProvider) {
    return new ScannerSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScannerSettingsFragment instance) {
    // get is called on every injection, so whether separate fragments share one presenter is
    // decided by the provider, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScannerSettingsFragment instance,
      ScannerSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
