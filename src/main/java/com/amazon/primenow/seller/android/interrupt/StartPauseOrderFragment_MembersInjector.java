/*
 * Gives a StartPauseOrderFragment its presenter by assigning the provider's result to the
 * fragment's presenter field.
 */
package com.amazon.primenow.seller.android.interrupt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPauseOrderFragment_MembersInjector implements MembersInjector<StartPauseOrderFragment> {
  private final Provider<StartPauseOrderPresenter> presenterProvider;

  public StartPauseOrderFragment_MembersInjector(
      Provider<StartPauseOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartPauseOrderFragment> create(
      Provider<StartPauseOrderPresenter> presenterProvider) {
    return new StartPauseOrderFragment_MembersInjector(presenterProvider);
  }

  /**
   * The provider is queried on each injection, so re-injecting a fragment replaces its existing
   * presenter.
   */
  @Override
  public void injectMembers(StartPauseOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field assignment: the field must stay package-visible, and a null fragment throws a
   * NullPointerException.
   */
  public static void injectPresenter(StartPauseOrderFragment instance,
      StartPauseOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
