/*
 * Fills the presenter field of a MergedPrintLabelsFragment from a Dagger Provider. Each
 * injectMembers call pulls one presenter and passes it to the static injectPresenter, which can
 * also be called on its own with an existing presenter.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergedPrintLabelsFragment_MembersInjector implements MembersInjector<MergedPrintLabelsFragment> {
  private final Provider<MergedPrintLabelsPresenter> presenterProvider;

  public MergedPrintLabelsFragment_MembersInjector(
      Provider<MergedPrintLabelsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MergedPrintLabelsFragment> create(
      Provider<MergedPrintLabelsPresenter> presenterProvider) {
    return new MergedPrintLabelsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MergedPrintLabelsFragment instance) {
    // Calls get() once per injection, so sharing of presenters between fragments follows the
    // provider's binding scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MergedPrintLabelsFragment instance,
      MergedPrintLabelsPresenter presenter) {
    // Assigns the field directly, so the fragment's presenter field must remain non-private and
    // visible from this package.
    instance.presenter = presenter;
  }
}
