/*
 * Sets the single presenter field of a ReplacementInstructionsFragment, taking it from the
 * provider passed to the constructor or to create. create is only a static wrapper around the
 * constructor.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplacementInstructionsFragment_MembersInjector implements MembersInjector<ReplacementInstructionsFragment> {
  private final Provider<ReplacementInstructionsPresenter> presenterProvider;

  public ReplacementInstructionsFragment_MembersInjector(
      Provider<ReplacementInstructionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplacementInstructionsFragment> create(
      Provider<ReplacementInstructionsPresenter> presenterProvider) {
    return new ReplacementInstructionsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Calls get on the provider each time, so two injected fragments may share a presenter or get
   * different ones depending on that provider.
   */
  @Override
  public void injectMembers(ReplacementInstructionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReplacementInstructionsFragment instance,
      ReplacementInstructionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
