/*
 * Makes the Set<String> property built by AppSharedReadWritePropertyModule injectable. The factory
 * holds the module and a SharedPreferences Provider. On each get it resolves the preferences and
 * sends them through the static provide method, which asks the module for the SharedMutable and
 * fails fast if the module returns null.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Unlike its Boolean siblings, the value type here is SharedMutable<Set<String>>, so injection
 * points must ask for that exact generic type.
 */
public final class AppSharedReadWritePropertyModule_ProvideStoredCookies$app_releaseFactory implements Factory<SharedMutable<Set<String>>> {
  private final AppSharedReadWritePropertyModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideStoredCookies$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Set<String>> get() {
    // Resolution order is fixed: preferences first, then the module call, and no result is cached
    // between calls.
    return provideStoredCookies$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideStoredCookies$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideStoredCookies$app_releaseFactory(module, sharedPrefsProvider);
  }

  public static SharedMutable<Set<String>> provideStoredCookies$app_release(
      AppSharedReadWritePropertyModule module, SharedPreferences sharedPrefs) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // consumers can rely on a non-null set holder.
    return Preconditions.checkNotNullFromProvides(module.provideStoredCookies$app_release(sharedPrefs));
  }
}
