/*
 * Fills in an AppUpdateCheckFragment's presenter. injectMembers pulls a presenter from the stored
 * provider and hands it to injectPresenter, which assigns it to the fragment's field.
 */
package com.amazon.primenow.seller.android.application.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateCheckFragment_MembersInjector implements MembersInjector<AppUpdateCheckFragment> {
  private final Provider<AppUpdateCheckPresenter> presenterProvider;

  public AppUpdateCheckFragment_MembersInjector(
      Provider<AppUpdateCheckPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppUpdateCheckFragment> create(
      Provider<AppUpdateCheckPresenter> presenterProvider) {
    return new AppUpdateCheckFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppUpdateCheckFragment instance) {
    // A new provider lookup happens on each call, and any presenter already set is replaced.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppUpdateCheckFragment instance,
      AppUpdateCheckPresenter presenter) {
    // Making this field private in the fragment would stop this assignment from compiling.
    instance.presenter = presenter;
  }
}
