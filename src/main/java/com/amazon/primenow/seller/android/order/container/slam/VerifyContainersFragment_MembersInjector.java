/*
 * Injects a VerifyContainersPresenter into a VerifyContainersFragment by writing the fragment's
 * presenter field. injectMembers draws a fresh value from the provider on each call.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyContainersFragment_MembersInjector implements MembersInjector<VerifyContainersFragment> {
  private final Provider<VerifyContainersPresenter> presenterProvider;

  public VerifyContainersFragment_MembersInjector(
      Provider<VerifyContainersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyContainersFragment> create(
      Provider<VerifyContainersPresenter> presenterProvider) {
    return new VerifyContainersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyContainersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyContainersFragment instance,
      VerifyContainersPresenter presenter) {
    // A direct field write, so presenter must stay visible to this package. Calling this static
    // method sets a given presenter without any provider.
    instance.presenter = presenter;
  }
}
