/*
 * Gives an AppUpdateCheckForDigitalInvoiceFragment its presenter after the fragment already
 * exists. injectMembers takes one presenter from the held provider and passes it to
 * injectPresenter. That static method stores it in the fragment's presenter field, and it can also
 * be called directly with a ready presenter.
 */
package com.amazon.primenow.seller.android.application.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateCheckForDigitalInvoiceFragment_MembersInjector implements MembersInjector<AppUpdateCheckForDigitalInvoiceFragment> {
  private final Provider<AppUpdateCheckForDigitalInvoicePresenter> presenterProvider;

  public AppUpdateCheckForDigitalInvoiceFragment_MembersInjector(
      Provider<AppUpdateCheckForDigitalInvoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppUpdateCheckForDigitalInvoiceFragment> create(
      Provider<AppUpdateCheckForDigitalInvoicePresenter> presenterProvider) {
    return new AppUpdateCheckForDigitalInvoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppUpdateCheckForDigitalInvoiceFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // its presenter with the provider's next result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppUpdateCheckForDigitalInvoiceFragment instance,
      AppUpdateCheckForDigitalInvoicePresenter presenter) {
    // This is a plain field write, so the fragment's presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
