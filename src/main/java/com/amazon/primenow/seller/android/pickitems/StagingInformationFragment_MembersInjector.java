/*
 * Gives a StagingInformationFragment its presenter. injectMembers takes a value from the stored
 * provider and passes it to the static injectPresenter, which assigns the fragment's
 * package-visible presenter field.
 */
package com.amazon.primenow.seller.android.pickitems;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StagingInformationFragment_MembersInjector implements MembersInjector<StagingInformationFragment> {
  private final Provider<StagingInformationPresenter> presenterProvider;

  public StagingInformationFragment_MembersInjector(
      Provider<StagingInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StagingInformationFragment> create(
      Provider<StagingInformationPresenter> presenterProvider) {
    return new StagingInformationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StagingInformationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StagingInformationFragment instance,
      StagingInformationPresenter presenter) {
    // A plain field write with no null check, so a null from the provider is stored as it is.
    instance.presenter = presenter;
  }
}
