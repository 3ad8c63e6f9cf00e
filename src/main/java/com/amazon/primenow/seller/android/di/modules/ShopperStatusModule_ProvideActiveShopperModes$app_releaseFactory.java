/*
 * Supplies the shared mutable holder of ShopperModeStore from ShopperStatusModule's
 * active-shopper-modes provider method. That module method receives a JsonHandler, the
 * SharedPreferences and the SessionConfigProvider, and get() resolves them in that order before
 * handing them to the static method. That method calls the module and throws NullPointerException
 * if it returns null. Each get() call invokes the module again, so whether two callers share one
 * holder depends on scoping outside this factory.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperModeStore;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideActiveShopperModes$app_releaseFactory implements Factory<SharedMutable<ShopperModeStore>> {
  private final ShopperStatusModule module;

  private final Provider<JsonHandler> jsonHandlerProvider;

  /**
   * Provider of the SharedPreferences instance that the module receives along with the JSON
   * handler.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ShopperStatusModule_ProvideActiveShopperModes$app_releaseFactory(
      ShopperStatusModule module, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public SharedMutable<ShopperModeStore> get() {
    return provideActiveShopperModes$app_release(module, jsonHandlerProvider.get(), sharedPrefsProvider.get(), sessionConfigProvider.get());
  }

  public static ShopperStatusModule_ProvideActiveShopperModes$app_releaseFactory create(
      ShopperStatusModule module, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ShopperStatusModule_ProvideActiveShopperModes$app_releaseFactory(module, jsonHandlerProvider, sharedPrefsProvider, sessionConfigProvider);
  }

  /**
   * Static form, callable with the dependencies already resolved; it applies the same null check
   * as get().
   */
  public static SharedMutable<ShopperModeStore> provideActiveShopperModes$app_release(
      ShopperStatusModule instance, JsonHandler jsonHandler, SharedPreferences sharedPrefs,
      SessionConfigProvider sessionConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideActiveShopperModes$app_release(jsonHandler, sharedPrefs, sessionConfigProvider));
  }
}
