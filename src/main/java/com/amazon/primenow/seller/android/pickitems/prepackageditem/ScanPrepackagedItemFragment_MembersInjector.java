/*
 * Sets the presenter field of a ScanPrepackagedItemFragment through Dagger's MembersInjector.
 * injectMembers pulls one presenter from the stored provider and passes it to the static
 * injectPresenter setter, which callers holding a presenter can also use directly.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPrepackagedItemFragment_MembersInjector implements MembersInjector<ScanPrepackagedItemFragment> {
  private final Provider<ScanPrepackagedItemPresenter> presenterProvider;

  public ScanPrepackagedItemFragment_MembersInjector(
      Provider<ScanPrepackagedItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanPrepackagedItemFragment> create(
      Provider<ScanPrepackagedItemPresenter> presenterProvider) {
    return new ScanPrepackagedItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanPrepackagedItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanPrepackagedItemFragment instance,
      ScanPrepackagedItemPresenter presenter) {
    // Assigns without a null check, so a null presenter leaves the field null.
    instance.presenter = presenter;
  }
}
