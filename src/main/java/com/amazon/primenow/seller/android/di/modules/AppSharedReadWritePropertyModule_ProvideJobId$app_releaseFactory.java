/*
 * Supplies a SharedMutable of Integer for the job id, built by AppSharedReadWritePropertyModule
 * from a SharedPreferences instance. get() fetches the preferences from the held provider and
 * forwards them, with the module, to the static provide method. That method calls the module and
 * throws NullPointerException on a null holder.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideJobId$app_releaseFactory implements Factory<SharedMutable<Integer>> {
  private final AppSharedReadWritePropertyModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppSharedReadWritePropertyModule_ProvideJobId$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * The factory caches nothing, so each call asks the provider again and repeats the module call;
   * any sharing of the holder depends on the module.
   */
  @Override
  public SharedMutable<Integer> get() {
    return provideJobId$app_release(module, sharedPrefsProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideJobId$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppSharedReadWritePropertyModule_ProvideJobId$app_releaseFactory(module, sharedPrefsProvider);
  }

  /**
   * Can be called directly with a concrete SharedPreferences; only the non-null rule on the
   * returned holder is enforced here.
   */
  public static SharedMutable<Integer> provideJobId$app_release(
      AppSharedReadWritePropertyModule instance, SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobId$app_release(sharedPrefs));
  }
}
