/*
 * Supplies Dagger with a SharedMutable<Boolean> that the module builds from SharedPreferences.
 * create wraps the module and the preferences provider, get resolves the preferences, and the
 * static provide method delegates to the module and refuses null. The factory keeps no result, so
 * every get() call goes back to the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideAbandonEnabled$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideAbandonEnabled$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // The preferences are fetched before the module is called, because the module method needs
    // them as its only argument.
    return provideOverrideAbandonEnabled$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideOverrideAbandonEnabled$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideAbandonEnabled$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideOverrideAbandonEnabled$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // Public and static so a caller that already holds SharedPreferences can get the value without
    // a factory instance; null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideAbandonEnabled$app_release(preferences));
  }
}
