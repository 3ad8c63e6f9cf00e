/*
 * Supplies an AppVersionFragment with its AppVersionPresenter. injectMembers resolves the
 * presenter through the stored provider, and the static setter assigns it to the fragment's
 * presenter field.
 */
package com.amazon.primenow.seller.android.config.appversion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppVersionFragment_MembersInjector implements MembersInjector<AppVersionFragment> {
  private final Provider<AppVersionPresenter> presenterProvider;

  public AppVersionFragment_MembersInjector(Provider<AppVersionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppVersionFragment> create(
      Provider<AppVersionPresenter> presenterProvider) {
    return new AppVersionFragment_MembersInjector(presenterProvider);
  }

  /**
   * One get() call per injection, so the provider's binding decides whether fragments share a
   * presenter.
   */
  @Override
  public void injectMembers(AppVersionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppVersionFragment instance,
      AppVersionPresenter presenter) {
    instance.presenter = presenter;
  }
}
