/*
 * Supplies Dagger with a SharedMutable<ScanToBagMode> that the module creates from
 * SharedPreferences. get resolves the preferences through their provider and passes them with the
 * module to the static provide method, which calls the module and rejects null. create only
 * constructs the factory. No result is cached, so each get() call invokes the module method once
 * more.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideOverrideScanToBagMode$app_releaseFactory implements Factory<SharedMutable<ScanToBagMode>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Consulted at each get() rather than at construction, so the SharedPreferences are obtained
   * only when a value is requested.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideOverrideScanToBagMode$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<ScanToBagMode> get() {
    // The preferences must be resolved first because they are the module method's sole argument.
    return provideOverrideScanToBagMode$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideOverrideScanToBagMode$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideOverrideScanToBagMode$app_releaseFactory(
        module, sharedPrefsProvider);
  }

  public static SharedMutable<ScanToBagMode> provideOverrideScanToBagMode$app_release(
      AppSharedReadWritePropertyModule module,
      SharedPreferences preferences) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideOverrideScanToBagMode$app_release(preferences));
  }
}
