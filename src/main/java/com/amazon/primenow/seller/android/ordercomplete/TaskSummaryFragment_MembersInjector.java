/*
 * Sets the presenter field of a TaskSummaryFragment from a Provider of TaskSummaryPresenter.
 * injectMembers fetches one presenter per call and passes it to the static injectPresenter, which
 * can also be called directly.
 */
package com.amazon.primenow.seller.android.ordercomplete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSummaryFragment_MembersInjector implements MembersInjector<TaskSummaryFragment> {
  private final Provider<TaskSummaryPresenter> presenterProvider;

  public TaskSummaryFragment_MembersInjector(Provider<TaskSummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskSummaryFragment> create(
      Provider<TaskSummaryPresenter> presenterProvider) {
    return new TaskSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskSummaryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskSummaryFragment instance,
      TaskSummaryPresenter presenter) {
    // Replaces any earlier presenter; a null passed in is stored without a check.
    instance.presenter = presenter;
  }
}
