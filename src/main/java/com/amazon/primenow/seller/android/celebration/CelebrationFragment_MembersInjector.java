/*
 * Sets a CelebrationFragment's presenter after construction. injectMembers fetches one presenter
 * from the provider and passes it to injectPresenter, which writes the fragment's field.
 */
package com.amazon.primenow.seller.android.celebration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CelebrationFragment_MembersInjector implements MembersInjector<CelebrationFragment> {
  private final Provider<CelebrationPresenter> presenterProvider;

  public CelebrationFragment_MembersInjector(Provider<CelebrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CelebrationFragment> create(
      Provider<CelebrationPresenter> presenterProvider) {
    return new CelebrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CelebrationFragment instance) {
    // The provider is called once per injection, so a second injection replaces the earlier
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CelebrationFragment instance,
      CelebrationPresenter presenter) {
    // This direct write requires the presenter field to be reachable from this package.
    instance.presenter = presenter;
  }
}
