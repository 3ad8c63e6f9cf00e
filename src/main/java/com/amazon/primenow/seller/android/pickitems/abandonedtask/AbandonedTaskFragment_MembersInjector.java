/*
 * Fills the presenter field of an AbandonedTaskFragment. injectMembers pulls one
 * AbandonedTaskPresenter from the provider and passes it to injectPresenter, which a caller
 * holding a presenter can also use directly.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbandonedTaskFragment_MembersInjector implements MembersInjector<AbandonedTaskFragment> {
  private final Provider<AbandonedTaskPresenter> presenterProvider;

  public AbandonedTaskFragment_MembersInjector(
      Provider<AbandonedTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbandonedTaskFragment> create(
      Provider<AbandonedTaskPresenter> presenterProvider) {
    return new AbandonedTaskFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbandonedTaskFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbandonedTaskFragment instance,
      AbandonedTaskPresenter presenter) {
    // The write needs the field to be reachable from this package; making it private would break
    // this line.
    instance.presenter = presenter;
  }
}
