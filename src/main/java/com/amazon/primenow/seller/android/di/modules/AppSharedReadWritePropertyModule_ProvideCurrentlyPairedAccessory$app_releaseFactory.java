/*
 * Supplies a SharedMutable of AccessoryDeviceType, the currently paired accessory. The module
 * builds it from a SharedPreferences instance. get() fetches the preferences from the held
 * provider and hands them, with the module, to the static provide method. That method calls the
 * module and rejects a null holder with NullPointerException.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideCurrentlyPairedAccessory$app_releaseFactory implements Factory<SharedMutable<AccessoryDeviceType>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Asked on each get() rather than at construction, so a provider returning different preferences
   * over time changes what the module receives.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideCurrentlyPairedAccessory$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<AccessoryDeviceType> get() {
    return provideCurrentlyPairedAccessory$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideCurrentlyPairedAccessory$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideCurrentlyPairedAccessory$app_releaseFactory(module, sharedPrefsProvider);
  }

  /**
   * Forwards to the module's provide method; whether a value is stored when nothing is paired is
   * decided there, and only a null holder is rejected here.
   */
  public static SharedMutable<AccessoryDeviceType> provideCurrentlyPairedAccessory$app_release(
      AppSharedReadWritePropertyModule instance, SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentlyPairedAccessory$app_release(sharedPrefs));
  }
}
