/*
 * Supplies Dagger with the SharedPreferences that the module derives from the Application. get
 * resolves the Application from its provider and passes it to the static provide method, which
 * calls the module and rejects null. The factory caches nothing, so each get() call asks the
 * module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Resolved at each get() call, so the Application is fetched only when preferences are
   * requested.
   */
  private final Provider<Application> applicationProvider;

  public AppSharedReadWritePropertyModule_ProvideSharedPreferences$app_releaseFactory(
      AppSharedReadWritePropertyModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application must be resolved first because it is the module method's only argument.
    return provideSharedPreferences$app_release(module, applicationProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideSharedPreferences$app_releaseFactory create(
      AppSharedReadWritePropertyModule module,
      Provider<Application> applicationProvider) {
    return new AppSharedReadWritePropertyModule_ProvideSharedPreferences$app_releaseFactory(
        module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_release(
      AppSharedReadWritePropertyModule module,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(
        module.provideSharedPreferences$app_release(application));
  }
}
