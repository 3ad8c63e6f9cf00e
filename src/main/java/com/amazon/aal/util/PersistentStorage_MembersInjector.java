/*
 * Sets a PersistentStorage's activity field. The value comes from the held provider in
 * injectMembers, or from a caller-supplied Activity through the static method.
 */
package com.amazon.aal.util;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistentStorage_MembersInjector
    implements MembersInjector<PersistentStorage> {
  private final Provider<Activity> activityProvider;

  public PersistentStorage_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<PersistentStorage> create(
      Provider<Activity> activityProvider) {
    return new PersistentStorage_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(PersistentStorage instance) {
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Assigns without a null check, so a null Activity is stored as is.
   */
  public static void injectActivity(PersistentStorage instance, Activity activity) {
    instance.activity = activity;
  }
}
