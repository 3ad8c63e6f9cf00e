/*
 * Provides the Boolean property that AppSharedReadWritePropertyModule reads from
 * SharedPreferences, in Factory form. A get call fetches the preferences from the stored Provider
 * and forwards them to the static provide method, which calls the module and raises an error if
 * the module returns null instead of a value.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideUseMockBackend$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Kept as a Provider so that fetching the preferences is deferred to each get call.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideUseMockBackend$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // Every call reaches the module again; this class holds no instance between calls.
    return provideUseMockBackend$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideUseMockBackend$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideUseMockBackend$app_releaseFactory(module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideUseMockBackend$app_release(
      AppSharedReadWritePropertyModule module, SharedPreferences sharedPrefs) {
    // The null check means a module that returns null fails at injection time with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUseMockBackend$app_release(sharedPrefs));
  }
}
