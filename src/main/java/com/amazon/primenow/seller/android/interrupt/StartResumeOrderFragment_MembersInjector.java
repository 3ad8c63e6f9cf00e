/*
 * Gives a StartResumeOrderFragment its presenter by assigning the provider's result to the
 * fragment's presenter field.
 */
package com.amazon.primenow.seller.android.interrupt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartResumeOrderFragment_MembersInjector implements MembersInjector<StartResumeOrderFragment> {
  private final Provider<StartResumeOrderPresenter> presenterProvider;

  public StartResumeOrderFragment_MembersInjector(
      Provider<StartResumeOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartResumeOrderFragment> create(
      Provider<StartResumeOrderPresenter> presenterProvider) {
    return new StartResumeOrderFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each injection queries the provider once. A second injection overwrites the presenter set by
   * the first.
   */
  @Override
  public void injectMembers(StartResumeOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private. A null fragment throws a
   * NullPointerException.
   */
  public static void injectPresenter(StartResumeOrderFragment instance,
      StartResumeOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
