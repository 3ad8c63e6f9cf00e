/*
 * Supplies Dagger with a SharedMutable<Boolean> that the module builds from SharedPreferences. The
 * path runs from get, which resolves the preferences, to the static provide method, which calls
 * the module and rejects null. create only wraps the constructor. No value is retained, so each
 * get() call yields whatever the module returns at that moment.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideDebugScannerEnabled$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Asked for its value on every get() call; the factory never holds a resolved SharedPreferences.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideDebugScannerEnabled$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideOverrideDebugScannerEnabled$app_release(module, sharedPrefsProvider.get());
  }

  /**
   * Static counterpart of the constructor; the factory it returns keeps both arguments for its
   * whole life.
   */
  public static AppSharedReadWritePropertyModule_ProvideOverrideDebugScannerEnabled$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideDebugScannerEnabled$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideOverrideDebugScannerEnabled$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideDebugScannerEnabled$app_release(preferences));
  }
}
