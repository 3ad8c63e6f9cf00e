/*
 * Supplies the AccessoryScanner through the module's provideRingScanner$app_release, which is
 * given the Application taken from its provider; both the lookup and the module call repeat on
 * each get().
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRingScanner$app_releaseFactory
    implements Factory<AccessoryScanner> {
  private final AppModule module;

  /**
   * Stored unresolved; create and the constructor never call it.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRingScanner$app_releaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccessoryScanner get() {
    return provideRingScanner$app_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideRingScanner$app_releaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideRingScanner$app_releaseFactory(module, applicationProvider);
  }

  public static AccessoryScanner provideRingScanner$app_release(AppModule instance,
      Application application) {
    // checkNotNullFromProvides rejects a null scanner with a NullPointerException before it
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRingScanner$app_release(application));
  }
}
