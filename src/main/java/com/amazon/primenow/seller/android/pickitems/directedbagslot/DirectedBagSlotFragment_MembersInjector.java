/*
 * Fills DirectedBagSlotFragment's presenter field from a single Provider. injectMembers asks the
 * provider for one DirectedBagSlotPresenter per call and passes it to the static injectPresenter,
 * which assigns the field without any check.
 */
package com.amazon.primenow.seller.android.pickitems.directedbagslot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectedBagSlotFragment_MembersInjector implements MembersInjector<DirectedBagSlotFragment> {
  private final Provider<DirectedBagSlotPresenter> presenterProvider;

  public DirectedBagSlotFragment_MembersInjector(
      Provider<DirectedBagSlotPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DirectedBagSlotFragment> create(
      Provider<DirectedBagSlotPresenter> presenterProvider) {
    return new DirectedBagSlotFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DirectedBagSlotFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DirectedBagSlotFragment instance,
      DirectedBagSlotPresenter presenter) {
    // Because of this direct assignment, the presenter field cannot be private.
    instance.presenter = presenter;
  }
}
