/*
 * Sets a MigrateAccountFragment's single presenter field, with no null check. The value comes from
 * the held provider in injectMembers, or from a caller-supplied presenter in the static method.
 */
package com.amazon.primenow.seller.android.account;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.user.MigrateAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MigrateAccountFragment_MembersInjector
    implements MembersInjector<MigrateAccountFragment> {
  private final Provider<MigrateAccountPresenter<Activity>> presenterProvider;

  public MigrateAccountFragment_MembersInjector(
      Provider<MigrateAccountPresenter<Activity>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MigrateAccountFragment> create(
      Provider<MigrateAccountPresenter<Activity>> presenterProvider) {
    return new MigrateAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MigrateAccountFragment instance) {
    // Reads the provider on every call, so re-injecting may replace the presenter with a new
    // object if that provider does not cache.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MigrateAccountFragment instance, MigrateAccountPresenter<Activity> presenter) {
    instance.presenter = presenter;
  }
}
