/*
 * Builds the SharedMutable<Boolean> that AppSharedReadWritePropertyModule derives from
 * SharedPreferences and offers it to Dagger as a Factory. Construction only stores the module and
 * the preferences Provider, and each get call resolves the preferences before delegating to the
 * static provide method, which null-checks what the module returns.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideShouldSetupShopper$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideShouldSetupShopper$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // The preferences Provider is queried anew on each call, and the result is not kept, so
    // repeated gets call the module repeatedly.
    return provideShouldSetupShopper$app_release(module, sharedPrefsProvider.get());
  }

  /**
   * Only wraps its arguments and does not touch either Provider, so building the factory does not
   * trigger any dependency lookup.
   */
  public static AppSharedReadWritePropertyModule_ProvideShouldSetupShopper$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideShouldSetupShopper$app_releaseFactory(module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideShouldSetupShopper$app_release(
      AppSharedReadWritePropertyModule module, SharedPreferences sharedPrefs) {
    // A null from the module becomes a NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideShouldSetupShopper$app_release(sharedPrefs));
  }
}
