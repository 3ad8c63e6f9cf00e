/*
 * Fills the presenter field of a FinishPauseOrderFragment from a provider. injectMembers is the
 * entry point, and the static injectPresenter performs the single field write.
 */
package com.amazon.primenow.seller.android.interrupt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPauseOrderFragment_MembersInjector implements MembersInjector<FinishPauseOrderFragment> {
  private final Provider<FinishPauseOrderPresenter> presenterProvider;

  public FinishPauseOrderFragment_MembersInjector(
      Provider<FinishPauseOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinishPauseOrderFragment> create(
      Provider<FinishPauseOrderPresenter> presenterProvider) {
    return new FinishPauseOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinishPauseOrderFragment instance) {
    // Each call takes a new value from the provider, so injecting the same fragment twice can
    // assign a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FinishPauseOrderFragment instance,
      FinishPauseOrderPresenter presenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.presenter = presenter;
  }
}
