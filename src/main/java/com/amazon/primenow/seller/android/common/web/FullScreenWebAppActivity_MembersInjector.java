/*
 * Gives a FullScreenWebAppActivity its presenter: injectMembers asks the stored provider for a
 * FullScreenWebAppPresenter and the static setter writes it into the activity's presenter field.
 */
package com.amazon.primenow.seller.android.common.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenWebAppActivity_MembersInjector implements MembersInjector<FullScreenWebAppActivity> {
  private final Provider<FullScreenWebAppPresenter> presenterProvider;

  public FullScreenWebAppActivity_MembersInjector(
      Provider<FullScreenWebAppPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FullScreenWebAppActivity> create(
      Provider<FullScreenWebAppPresenter> presenterProvider) {
    return new FullScreenWebAppActivity_MembersInjector(presenterProvider);
  }

  /**
   * Takes a new value from the provider on every call, so injecting the same activity twice
   * replaces the presenter with whatever the provider returns next.
   */
  @Override
  public void injectMembers(FullScreenWebAppActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FullScreenWebAppActivity instance,
      FullScreenWebAppPresenter presenter) {
    instance.presenter = presenter;
  }
}
