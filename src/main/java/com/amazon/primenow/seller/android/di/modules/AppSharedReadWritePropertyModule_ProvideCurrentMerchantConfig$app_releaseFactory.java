/*
 * Supplies a SharedMutable of MerchantConfig, built by AppSharedReadWritePropertyModule from a
 * JsonHandler and a SharedPreferences instance. get() takes one value from the JSON handler
 * provider, then one from the preferences provider, and forwards both, with the module, to the
 * static provide method. That method calls the module and throws NullPointerException if it
 * returns null. create() is equivalent to the constructor, which stores its arguments without
 * checks.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideCurrentMerchantConfig$app_releaseFactory implements Factory<SharedMutable<MerchantConfig>> {
  private final AppSharedReadWritePropertyModule module;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideCurrentMerchantConfig$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Arguments are evaluated left to right, so a throwing JSON handler provider prevents the
   * preferences lookup and the module call. Nothing is cached, so every call goes through both
   * providers and the module again.
   */
  @Override
  public SharedMutable<MerchantConfig> get() {
    return provideCurrentMerchantConfig$app_release(module, jsonHandlerProvider.get(), sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideCurrentMerchantConfig$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideCurrentMerchantConfig$app_releaseFactory(module, jsonHandlerProvider, sharedPrefsProvider);
  }

  /**
   * Can be called directly with concrete values, skipping both providers; the module decides how
   * they are used, and this method only rejects a null holder.
   */
  public static SharedMutable<MerchantConfig> provideCurrentMerchantConfig$app_release(
      AppSharedReadWritePropertyModule instance, JsonHandler jsonHandler,
      SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentMerchantConfig$app_release(jsonHandler, sharedPrefs));
  }
}
