/*
 * Supplies Dagger with a SharedMutable<ScannerMethod> built by the module from SharedPreferences.
 * get takes the preferences from their provider and calls the static provide method, which
 * delegates to the module and fails on a null result. create wraps the constructor. Nothing is
 * stored between calls, so every get() produces a value by calling the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideScannerMethod$app_releaseFactory implements Factory<SharedMutable<ScannerMethod>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Resolved inside each get(); the factory never keeps the SharedPreferences instance itself.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideScannerMethod$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<ScannerMethod> get() {
    return provideOverrideScannerMethod$app_release(module, sharedPrefsProvider.get());
  }

  /**
   * Static builder for the factory; each call yields a new instance holding these two arguments.
   */
  public static AppSharedReadWritePropertyModule_ProvideOverrideScannerMethod$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideScannerMethod$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<ScannerMethod> provideOverrideScannerMethod$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // If the module yields null, NullPointerException is thrown here and nothing is returned.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideScannerMethod$app_release(preferences));
  }
}
