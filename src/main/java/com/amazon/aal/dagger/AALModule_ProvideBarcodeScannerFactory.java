/*
 * Supplies a CameraScanner by delegating to the module's provideBarcodeScanner on every get()
 * call. Nothing is cached here, so each call returns whatever the module returns at that time.
 */
package com.amazon.aal.dagger;

import com.amazon.aal.feature.scanner.CameraScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AALModule_ProvideBarcodeScannerFactory implements Factory<CameraScanner> {
  private final AALModule module;

  public AALModule_ProvideBarcodeScannerFactory(AALModule module) {
    this.module = module;
  }

  @Override
  public CameraScanner get() {
    return provideBarcodeScanner(module);
  }

  public static AALModule_ProvideBarcodeScannerFactory create(AALModule module) {
    return new AALModule_ProvideBarcodeScannerFactory(module);
  }

  /**
   * checkNotNull rejects a null scanner from the module.
   */
  public static CameraScanner provideBarcodeScanner(AALModule instance) {
    return Preconditions.checkNotNull(instance.provideBarcodeScanner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
