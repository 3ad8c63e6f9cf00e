/*
 * Fills the presenter field of a SealContainersFragment from a Dagger Provider. Each injectMembers
 * call fetches one presenter and passes it to the static injectPresenter, which can also be used
 * with a presenter already in hand.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealContainersFragment_MembersInjector implements MembersInjector<SealContainersFragment> {
  private final Provider<SealContainersPresenter> presenterProvider;

  public SealContainersFragment_MembersInjector(Provider<SealContainersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SealContainersFragment> create(
      Provider<SealContainersPresenter> presenterProvider) {
    return new SealContainersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SealContainersFragment instance) {
    // Calls get() once per injection, so the provider's binding scope decides whether fragments
    // share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SealContainersFragment instance,
      SealContainersPresenter presenter) {
    // Assigns the field directly, so presenter must remain non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
