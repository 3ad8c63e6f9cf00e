/*
 * Supplies Dagger with a SharedMutable<Boolean> from the module's
 * provideOverrideStageByTemperatureValidationEnabled$app_release, built from SharedPreferences.
 * create constructs the factory, get resolves the preferences, and the static provide method calls
 * the module and refuses null. Since no value is cached, each get() call goes through the module
 * again and returns whatever it builds at that moment.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideStageByTemperatureValidationEnabled$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Held as a Provider so the SharedPreferences are resolved lazily, once per get() call.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideStageByTemperatureValidationEnabled$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // Resolves the dependency and then hands off to the static method, which does the module call
    // and the null check.
    return provideOverrideStageByTemperatureValidationEnabled$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideOverrideStageByTemperatureValidationEnabled$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideStageByTemperatureValidationEnabled$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideOverrideStageByTemperatureValidationEnabled$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // Static so callers holding SharedPreferences can skip the factory; a null module result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideStageByTemperatureValidationEnabled$app_release(preferences));
  }
}
