/*
 * Builds the LocalContainerProvider from a JsonHandler and a SharedPreferences instance, both
 * drawn from providers when get runs and passed to ProcurementListServiceModule. create and the
 * constructor only store the module and the two providers. get forwards to the static method,
 * which wraps the module call in a null check and can be called directly with instances already at
 * hand.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.json.JsonHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListServiceModule_ProvideLocalContainerProvider$app_releaseFactory implements Factory<LocalContainerProvider> {
  private final ProcurementListServiceModule module;

  private final Provider<JsonHandler> jsonHandlerProvider;

  /**
   * Supplies the Android SharedPreferences that the module receives as its prefs argument.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ProcurementListServiceModule_ProvideLocalContainerProvider$app_releaseFactory(
      ProcurementListServiceModule module, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LocalContainerProvider get() {
    // The JSON handler is fetched before the preferences, following Java's left-to-right argument
    // order.
    return provideLocalContainerProvider$app_release(module, jsonHandlerProvider.get(), sharedPrefsProvider.get());
  }

  public static ProcurementListServiceModule_ProvideLocalContainerProvider$app_releaseFactory create(
      ProcurementListServiceModule module, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new ProcurementListServiceModule_ProvideLocalContainerProvider$app_releaseFactory(module, jsonHandlerProvider, sharedPrefsProvider);
  }

  public static LocalContainerProvider provideLocalContainerProvider$app_release(
      ProcurementListServiceModule instance, JsonHandler jsonHandler,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalContainerProvider$app_release(jsonHandler, prefs));
  }
}
