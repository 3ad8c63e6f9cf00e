/*
 * Supplies Dagger with a SharedMutable<String> that the module builds from SharedPreferences. get
 * pulls the preferences from the provider and hands them, with the module, to the static provide
 * method. That method calls the module and fails on a null result. No value is stored here, so
 * repeated get() calls each build a fresh result through the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideLastVersionForcedInstall$app_releaseFactory implements Factory<SharedMutable<String>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Consulted on every get(); the factory keeps the provider rather than a resolved
   * SharedPreferences.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideLastVersionForcedInstall$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<String> get() {
    return provideLastVersionForcedInstall$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideLastVersionForcedInstall$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideLastVersionForcedInstall$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<String> provideLastVersionForcedInstall$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(
        module.provideLastVersionForcedInstall$app_release(preferences));
  }
}
