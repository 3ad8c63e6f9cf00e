/*
 * Supplies a shared mutable Boolean from ShopperStatusModule's display-sign-out provider method,
 * which receives the SharedPreferences. get() resolves the preferences and passes them with the
 * module to the static method. That method calls the module and throws NullPointerException if it
 * returns null. Each get() call asks the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideDisplaySignOut$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final ShopperStatusModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ShopperStatusModule_ProvideDisplaySignOut$app_releaseFactory(ShopperStatusModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideDisplaySignOut$app_release(module, sharedPrefsProvider.get());
  }

  public static ShopperStatusModule_ProvideDisplaySignOut$app_releaseFactory create(
      ShopperStatusModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new ShopperStatusModule_ProvideDisplaySignOut$app_releaseFactory(module, sharedPrefsProvider);
  }

  /**
   * Callable directly with the preferences already in hand; it applies the same null check.
   */
  public static SharedMutable<Boolean> provideDisplaySignOut$app_release(ShopperStatusModule instance,
      SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplaySignOut$app_release(sharedPrefs));
  }
}
