/*
 * Sets the presenter field of a SalvageInstructionsFragment from a Provider of
 * SalvageInstructionsPresenter. injectMembers fetches one presenter per call and hands it to the
 * static injectPresenter, which writes the field directly, so that field has to stay non-private
 * and visible to this package.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.procurementlist.SalvageInstructionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalvageInstructionsFragment_MembersInjector implements MembersInjector<SalvageInstructionsFragment> {
  private final Provider<SalvageInstructionsPresenter> presenterProvider;

  public SalvageInstructionsFragment_MembersInjector(
      Provider<SalvageInstructionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalvageInstructionsFragment> create(
      Provider<SalvageInstructionsPresenter> presenterProvider) {
    return new SalvageInstructionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalvageInstructionsFragment instance) {
    // Calls get() once for each injection; whether fragments share a presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SalvageInstructionsFragment instance,
      SalvageInstructionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
