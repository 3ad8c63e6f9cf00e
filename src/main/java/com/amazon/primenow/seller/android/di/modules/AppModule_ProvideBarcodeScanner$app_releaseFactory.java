/*
 * Supplies a BarcodeScanner by passing the Application from its provider to the module's
 * provideBarcodeScanner$app_release, repeating both the lookup and the module call on every get().
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.scan.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBarcodeScanner$app_releaseFactory
    implements Factory<BarcodeScanner> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideBarcodeScanner$app_releaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarcodeScanner get() {
    return provideBarcodeScanner$app_release(module, applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is stored, not invoked, so nothing is
   * resolved until get().
   */
  public static AppModule_ProvideBarcodeScanner$app_releaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideBarcodeScanner$app_releaseFactory(module, applicationProvider);
  }

  public static BarcodeScanner provideBarcodeScanner$app_release(AppModule instance,
      Application application) {
    // Throws a NullPointerException when the module yields null instead of a scanner.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeScanner$app_release(application));
  }
}
