/*
 * Supplies a ContainerListFragment with its ContainerListPresenter. injectMembers reads the
 * provider once per call and delegates to the static injectPresenter, which only assigns the
 * field.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerListFragment_MembersInjector implements MembersInjector<ContainerListFragment> {
  private final Provider<ContainerListPresenter> presenterProvider;

  public ContainerListFragment_MembersInjector(
      Provider<ContainerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContainerListFragment> create(
      Provider<ContainerListPresenter> presenterProvider) {
    return new ContainerListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContainerListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContainerListFragment instance,
      ContainerListPresenter presenter) {
    // Overwrites any presenter the fragment already holds, so injecting the same fragment twice
    // leaves the second value in place.
    instance.presenter = presenter;
  }
}
