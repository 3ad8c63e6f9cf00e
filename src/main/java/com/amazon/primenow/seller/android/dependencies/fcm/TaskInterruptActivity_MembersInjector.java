/*
 * Sets the presenter field of a TaskInterruptActivity from a TaskInterruptPresenter provider.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskInterruptActivity_MembersInjector implements MembersInjector<TaskInterruptActivity> {
  private final Provider<TaskInterruptPresenter> presenterProvider;

  public TaskInterruptActivity_MembersInjector(Provider<TaskInterruptPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskInterruptActivity> create(
      Provider<TaskInterruptPresenter> presenterProvider) {
    return new TaskInterruptActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskInterruptActivity instance) {
    // A presenter is requested on each injection, so reuse across activities depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskInterruptActivity instance,
      TaskInterruptPresenter presenter) {
    // This is a plain field write, so presenter must remain visible to this package, and null is
    // not rejected.
    instance.presenter = presenter;
  }
}
