/*
 * Supplies a SharedMutable of Boolean for the beta-user flag. The flag is built by the module from
 * a SharedPreferences instance. get() fetches the preferences from the held provider, then passes
 * them with the module to the static provide method, which calls the module and rejects a null
 * holder.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideBetaUserEnabled$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Queried on every get(), not once at construction, so the module receives whatever preferences
   * instance the provider returns at call time.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideBetaUserEnabled$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideBetaUserEnabled$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideBetaUserEnabled$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideBetaUserEnabled$app_releaseFactory(module, sharedPrefsProvider);
  }

  /**
   * Usable directly with a concrete SharedPreferences; a null return from the module becomes a
   * NullPointerException here.
   */
  public static SharedMutable<Boolean> provideBetaUserEnabled$app_release(
      AppSharedReadWritePropertyModule instance, SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideBetaUserEnabled$app_release(sharedPrefs));
  }
}
