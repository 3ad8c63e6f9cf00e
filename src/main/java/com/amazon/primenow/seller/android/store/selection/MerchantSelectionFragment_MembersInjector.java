/*
 * Sets the presenter field of a MerchantSelectionFragment. injectMembers fetches one presenter
 * from the stored provider and hands it to the static injectPresenter.
 */
package com.amazon.primenow.seller.android.store.selection;

import com.amazon.primenow.seller.android.core.store.MerchantSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantSelectionFragment_MembersInjector implements MembersInjector<MerchantSelectionFragment> {
  private final Provider<MerchantSelectionPresenter> presenterProvider;

  public MerchantSelectionFragment_MembersInjector(
      Provider<MerchantSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MerchantSelectionFragment> create(
      Provider<MerchantSelectionPresenter> presenterProvider) {
    return new MerchantSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MerchantSelectionFragment instance) {
    // Each injection asks the provider again, so instance sharing depends entirely on how that
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MerchantSelectionFragment instance,
      MerchantSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
