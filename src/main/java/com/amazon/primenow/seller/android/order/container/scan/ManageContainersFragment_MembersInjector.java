/*
 * Assigns a ManageContainersPresenter to a ManageContainersFragment's presenter field.
 * injectMembers takes one presenter from the stored provider and passes it to the static
 * injectPresenter. Callers can also use injectPresenter directly with a presenter they already
 * hold.
 */
package com.amazon.primenow.seller.android.order.container.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageContainersFragment_MembersInjector implements MembersInjector<ManageContainersFragment> {
  private final Provider<ManageContainersPresenter> presenterProvider;

  public ManageContainersFragment_MembersInjector(
      Provider<ManageContainersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageContainersFragment> create(
      Provider<ManageContainersPresenter> presenterProvider) {
    return new ManageContainersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManageContainersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageContainersFragment instance,
      ManageContainersPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package, and any earlier
    // value is overwritten.
    instance.presenter = presenter;
  }
}
