/*
 * Supplies Dagger with a SharedMutable<Boolean> that the module's
 * provideOverrideStagingBypassEnabled$app_release builds from SharedPreferences. get resolves the
 * preferences from their provider, then the static provide method calls the module and fails on
 * null. create builds the factory. No result is kept, so repeated get() calls each run the module
 * method.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideStagingBypassEnabled$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Looked up on every get(), not at construction.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideStagingBypassEnabled$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideOverrideStagingBypassEnabled$app_release(module, sharedPrefsProvider.get());
  }

  /**
   * Returns a new factory per call, keeping the given module and provider unchanged.
   */
  public static AppSharedReadWritePropertyModule_ProvideOverrideStagingBypassEnabled$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideStagingBypassEnabled$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideOverrideStagingBypassEnabled$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideStagingBypassEnabled$app_release(preferences));
  }
}
