/*
 * Gives a LogosFragment its LogosPresenter: injectMembers takes the presenter from the provider
 * and the static setter stores it in the fragment's presenter field.
 */
package com.amazon.primenow.seller.android.config.logos;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogosFragment_MembersInjector implements MembersInjector<LogosFragment> {
  private final Provider<LogosPresenter> presenterProvider;

  public LogosFragment_MembersInjector(Provider<LogosPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogosFragment> create(Provider<LogosPresenter> presenterProvider) {
    return new LogosFragment_MembersInjector(presenterProvider);
  }

  /**
   * Resolves the presenter lazily, only when a fragment instance is injected.
   */
  @Override
  public void injectMembers(LogosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LogosFragment instance, LogosPresenter presenter) {
    instance.presenter = presenter;
  }
}
