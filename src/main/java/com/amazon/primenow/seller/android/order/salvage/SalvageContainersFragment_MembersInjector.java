/*
 * Sets the presenter field of a SalvageContainersFragment from a Provider of
 * SalvageContainersPresenter. injectMembers asks the provider for one presenter on each call and
 * passes it to the static injectPresenter, which a component can also call directly with a
 * presenter it already holds.
 */
package com.amazon.primenow.seller.android.order.salvage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalvageContainersFragment_MembersInjector implements MembersInjector<SalvageContainersFragment> {
  /**
   * Read once per injectMembers call, so whether two fragments share a presenter depends on the
   * provider passed in.
   */
  private final Provider<SalvageContainersPresenter> presenterProvider;

  public SalvageContainersFragment_MembersInjector(
      Provider<SalvageContainersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalvageContainersFragment> create(
      Provider<SalvageContainersPresenter> presenterProvider) {
    return new SalvageContainersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalvageContainersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SalvageContainersFragment instance,
      SalvageContainersPresenter presenter) {
    // Plain field write: it replaces any presenter set before, and a null argument is stored as
    // is.
    instance.presenter = presenter;
  }
}
