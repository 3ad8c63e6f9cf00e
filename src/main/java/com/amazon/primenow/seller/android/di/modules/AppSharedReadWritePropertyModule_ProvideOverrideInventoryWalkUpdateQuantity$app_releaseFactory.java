/*
 * Supplies Dagger with a SharedMutable<Boolean> built by the module's
 * provideOverrideInventoryWalkUpdateQuantity$app_release from SharedPreferences. create wraps the
 * module and preferences provider in a new factory, get resolves the preferences, and the static
 * provide method calls the module and fails on null. The factory stores no result, so each get()
 * call asks the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkUpdateQuantity$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Kept as a Provider, so each get() fetches the SharedPreferences at call time.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkUpdateQuantity$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideOverrideInventoryWalkUpdateQuantity$app_release(module, sharedPrefsProvider.get());
  }

  /**
   * Builds a new factory on every call; the module and provider are kept as given.
   */
  public static AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkUpdateQuantity$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkUpdateQuantity$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideOverrideInventoryWalkUpdateQuantity$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // Throws NullPointerException when the module returns null, so consumers receive a non-null
    // value or an exception.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideInventoryWalkUpdateQuantity$app_release(preferences));
  }
}
