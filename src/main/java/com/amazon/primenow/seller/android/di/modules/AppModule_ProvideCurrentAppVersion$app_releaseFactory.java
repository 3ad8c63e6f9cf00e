/*
 * Supplies the current AppVersion by calling the module's provideCurrentAppVersion$app_release,
 * which needs no other dependency.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.config.version.AppVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCurrentAppVersion$app_releaseFactory
    implements Factory<AppVersion> {
  private final AppModule module;

  public AppModule_ProvideCurrentAppVersion$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppVersion get() {
    // Delegates to the static method so the Provider path and direct static callers share one null
    // check.
    return provideCurrentAppVersion$app_release(module);
  }

  public static AppModule_ProvideCurrentAppVersion$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideCurrentAppVersion$app_releaseFactory(module);
  }

  public static AppVersion provideCurrentAppVersion$app_release(AppModule instance) {
    // A null version from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentAppVersion$app_release());
  }
}
