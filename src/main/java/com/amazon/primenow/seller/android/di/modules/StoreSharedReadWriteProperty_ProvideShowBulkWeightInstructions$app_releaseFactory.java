/*
 * Supplies a SharedMutable<Boolean> holder built from SharedPreferences by the
 * StoreSharedReadWriteProperty module. Each get() takes a SharedPreferences from its provider and
 * passes it, with the module, to the static helper, which calls the module and rejects a null
 * result.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructions$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  /**
   * Module instance whose provide method builds the holder; kept for the factory's whole lifetime.
   */
  private final StoreSharedReadWriteProperty module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructions$app_releaseFactory(
      StoreSharedReadWriteProperty module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // The SharedPreferences provider is asked on every call, so nothing is cached in this factory.
    return provideShowBulkWeightInstructions$app_release(module, sharedPrefsProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructions$app_releaseFactory create(
      StoreSharedReadWriteProperty module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructions$app_releaseFactory(module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideShowBulkWeightInstructions$app_release(
      StoreSharedReadWriteProperty instance, SharedPreferences sharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideShowBulkWeightInstructions$app_release(sharedPrefs));
  }
}
