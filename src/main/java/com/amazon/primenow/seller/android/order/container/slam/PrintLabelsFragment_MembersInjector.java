/*
 * Fills the presenter field of a PrintLabelsFragment from a Dagger Provider. injectMembers fetches
 * one presenter per call and delegates the assignment to the static injectPresenter, which callers
 * holding a presenter can use directly.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintLabelsFragment_MembersInjector implements MembersInjector<PrintLabelsFragment> {
  private final Provider<PrintLabelsPresenter> presenterProvider;

  public PrintLabelsFragment_MembersInjector(Provider<PrintLabelsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrintLabelsFragment> create(
      Provider<PrintLabelsPresenter> presenterProvider) {
    return new PrintLabelsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrintLabelsFragment instance) {
    // Calls get() once per injection, so the provider's scope decides whether fragments share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrintLabelsFragment instance,
      PrintLabelsPresenter presenter) {
    // Assigns the field directly, so presenter must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
