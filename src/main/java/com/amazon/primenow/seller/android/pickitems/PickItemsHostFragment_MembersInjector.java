/*
 * Sets the presenter field of a PickItemsHostFragment: injectMembers pulls one
 * PickItemsHostPresenter from the stored provider on each call and passes it to the static
 * injectPresenter.
 */
package com.amazon.primenow.seller.android.pickitems;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickItemsHostFragment_MembersInjector implements MembersInjector<PickItemsHostFragment> {
  private final Provider<PickItemsHostPresenter> presenterProvider;

  public PickItemsHostFragment_MembersInjector(Provider<PickItemsHostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickItemsHostFragment> create(
      Provider<PickItemsHostPresenter> presenterProvider) {
    return new PickItemsHostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickItemsHostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PickItemsHostFragment instance,
      PickItemsHostPresenter presenter) {
    // A plain field write with no null check, so a provider that yields null leaves the field
    // null; the field must be visible from this package.
    instance.presenter = presenter;
  }
}
