/*
 * Supplies Dagger with a SharedMutable<Boolean> produced by the module's
 * provideOverrideInventoryWalkAudit$app_release from SharedPreferences. get obtains the
 * preferences from their provider, then the static provide method calls the module and throws on a
 * null result. Because nothing is cached, every get() call runs the module method again.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkAudit$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Resolved lazily inside get() rather than in the constructor.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkAudit$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // Two steps in order: resolve the preferences, then let the static method build and null-check
    // the value.
    return provideOverrideInventoryWalkAudit$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkAudit$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkAudit$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideOverrideInventoryWalkAudit$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // Null from the module becomes a NullPointerException here rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideInventoryWalkAudit$app_release(preferences));
  }
}
