/*
 * Fills the presenter field of a PickItemsFragment: injectMembers asks the stored provider for one
 * PickItemsPresenter per call and hands it to the static injectPresenter. That method writes the
 * field directly, so the field must be reachable from this package.
 */
package com.amazon.primenow.seller.android.pickitems;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickItemsFragment_MembersInjector implements MembersInjector<PickItemsFragment> {
  private final Provider<PickItemsPresenter> presenterProvider;

  public PickItemsFragment_MembersInjector(Provider<PickItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickItemsFragment> create(
      Provider<PickItemsPresenter> presenterProvider) {
    return new PickItemsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickItemsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PickItemsFragment instance, PickItemsPresenter presenter) {
    instance.presenter = presenter;
  }
}
