/*
 * Exposes the Boolean property supplied by AppSharedReadWritePropertyModule as a Dagger factory.
 * Each get call pulls a SharedPreferences instance from the held Provider and passes it, with the
 * module, to the static provide method, which calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideShouldSelectWorkProfile$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Stored and not called here, so the preferences are resolved only when get runs, not when the
   * factory is built.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideShouldSelectWorkProfile$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // A new call into the module happens on every get, because this class keeps no cached value.
    return provideShouldSelectWorkProfile$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideShouldSelectWorkProfile$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideShouldSelectWorkProfile$app_releaseFactory(module, sharedPrefsProvider);
  }

  /**
   * Static so callers that already hold a SharedPreferences can build the value without going
   * through a Provider.
   */
  public static SharedMutable<Boolean> provideShouldSelectWorkProfile$app_release(
      AppSharedReadWritePropertyModule module, SharedPreferences sharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideShouldSelectWorkProfile$app_release(sharedPrefs));
  }
}
