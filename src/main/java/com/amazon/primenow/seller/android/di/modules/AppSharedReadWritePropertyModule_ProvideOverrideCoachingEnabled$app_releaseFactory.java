/*
 * Supplies Dagger with a SharedMutable<Boolean> made by the module's
 * provideOverrideCoachingEnabled$app_release from SharedPreferences. get resolves the preferences
 * through the provider and passes them to the static provide method, which invokes the module and
 * rejects null. Each get() repeats that work, since no result is kept.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideCoachingEnabled$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Held as a Provider so the SharedPreferences are obtained lazily at each get(), not when the
   * factory is built.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideCoachingEnabled$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideOverrideCoachingEnabled$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideOverrideCoachingEnabled$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideCoachingEnabled$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideOverrideCoachingEnabled$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideCoachingEnabled$app_release(preferences));
  }
}
