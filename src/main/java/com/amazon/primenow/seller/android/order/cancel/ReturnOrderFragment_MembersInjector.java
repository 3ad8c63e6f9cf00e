/*
 * Injects the presenter and log recorder into a ReturnOrderFragment by writing its fields
 * directly. injectMembers takes one value from each provider and assigns presenter first, then
 * logRecorder. The static inject methods let either field be set on its own. Because the fields
 * are assigned rather than passed to a constructor, they must be visible to this package and stay
 * unset until injectMembers runs.
 */
package com.amazon.primenow.seller.android.order.cancel;

import com.amazon.primenow.seller.android.core.logging.LogRecorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderFragment_MembersInjector implements MembersInjector<ReturnOrderFragment> {
  private final Provider<ReturnOrderPresenter> presenterProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  public ReturnOrderFragment_MembersInjector(Provider<ReturnOrderPresenter> presenterProvider,
      Provider<LogRecorder> logRecorderProvider) {
    this.presenterProvider = presenterProvider;
    this.logRecorderProvider = logRecorderProvider;
  }

  public static MembersInjector<ReturnOrderFragment> create(
      Provider<ReturnOrderPresenter> presenterProvider,
      Provider<LogRecorder> logRecorderProvider) {
    return new ReturnOrderFragment_MembersInjector(presenterProvider, logRecorderProvider);
  }

  /**
   * Overwrites both fields on every call, so injecting the same fragment twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(ReturnOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLogRecorder(instance, logRecorderProvider.get());
  }

  public static void injectPresenter(ReturnOrderFragment instance, ReturnOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogRecorder(ReturnOrderFragment instance, LogRecorder logRecorder) {
    instance.logRecorder = logRecorder;
  }
}
