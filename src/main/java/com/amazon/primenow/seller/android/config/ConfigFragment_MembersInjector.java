/*
 * Gives a ConfigFragment its ConfigPresenter: injectMembers pulls the presenter from the provider
 * and the static setter writes it to the fragment's presenter field.
 */
package com.amazon.primenow.seller.android.config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigFragment_MembersInjector implements MembersInjector<ConfigFragment> {
  private final Provider<ConfigPresenter> presenterProvider;

  public ConfigFragment_MembersInjector(Provider<ConfigPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigFragment> create(
      Provider<ConfigPresenter> presenterProvider) {
    return new ConfigFragment_MembersInjector(presenterProvider);
  }

  /**
   * Any earlier presenter value on the fragment is overwritten by whatever the provider returns.
   */
  @Override
  public void injectMembers(ConfigFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfigFragment instance, ConfigPresenter presenter) {
    instance.presenter = presenter;
  }
}
