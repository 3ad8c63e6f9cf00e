/*
 * Supplies Dagger with a SharedMutable<Long> that the module builds from SharedPreferences. create
 * builds the factory, get resolves the preferences from their provider, and the static provide
 * method calls the module and rejects a null result. Nothing is cached, so each get() call asks
 * the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideLastUserActivity$app_releaseFactory implements Factory<SharedMutable<Long>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Read on each get() call, not at construction, so the preferences are resolved only when a
   * value is requested.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideLastUserActivity$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Long> get() {
    return provideLastUserActivity$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideLastUserActivity$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideLastUserActivity$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Long> provideLastUserActivity$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // Throws NullPointerException if the module returns null, so a null SharedMutable never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        module.provideLastUserActivity$app_release(preferences));
  }
}
