/*
 * Fills the presenter field of a CountContainersFragment from a Dagger Provider. injectMembers
 * asks the provider for one presenter on each call and hands it to the static injectPresenter,
 * which other code can also call directly with a presenter it already holds.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountContainersFragment_MembersInjector implements MembersInjector<CountContainersFragment> {
  private final Provider<CountContainersPresenter> presenterProvider;

  public CountContainersFragment_MembersInjector(Provider<CountContainersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountContainersFragment> create(Provider<CountContainersPresenter> presenterProvider) {
    return new CountContainersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CountContainersFragment instance) {
    // Calls get() once per injection, so whether two fragments share a presenter depends on the
    // provider's binding scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CountContainersFragment instance,
      CountContainersPresenter presenter) {
    // Assigns the field directly, so presenter must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
