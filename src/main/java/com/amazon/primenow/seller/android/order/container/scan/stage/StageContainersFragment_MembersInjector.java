/*
 * Does the same for StageContainersFragment. injectMembers resolves one StageContainersPresenter
 * per call from the provider and stores it through injectPresenter, which replaces whatever the
 * presenter field held before.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageContainersFragment_MembersInjector implements MembersInjector<StageContainersFragment> {
  private final Provider<StageContainersPresenter> presenterProvider;

  public StageContainersFragment_MembersInjector(
      Provider<StageContainersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StageContainersFragment> create(
      Provider<StageContainersPresenter> presenterProvider) {
    return new StageContainersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StageContainersFragment instance) {
    // A fresh provider.get() runs on each injection, so injecting the same fragment twice can
    // assign a different presenter object.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StageContainersFragment instance,
      StageContainersPresenter presenter) {
    instance.presenter = presenter;
  }
}
