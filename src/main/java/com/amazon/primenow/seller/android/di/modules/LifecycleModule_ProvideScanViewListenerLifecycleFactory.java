/*
 * Builds the scan view listener LifecycleCallback from a BarcodeScanner and an AccessoryScanner
 * via LifecycleModule. get() resolves both scanners from their providers, barcode first, and hands
 * them to the static method, which calls the module and throws on a null result.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.scan.BarcodeScanner;
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvideScanViewListenerLifecycleFactory implements Factory<LifecycleCallback> {
  private final LifecycleModule module;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Neither scanner provider is touched at construction, so creating this factory triggers no
   * scanner lookup.
   */
  private final Provider<AccessoryScanner> accessoryScannerProvider;

  public LifecycleModule_ProvideScanViewListenerLifecycleFactory(LifecycleModule module,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<AccessoryScanner> accessoryScannerProvider) {
    this.module = module;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.accessoryScannerProvider = accessoryScannerProvider;
  }

  @Override
  public LifecycleCallback get() {
    return provideScanViewListenerLifecycle(module, barcodeScannerProvider.get(), accessoryScannerProvider.get());
  }

  public static LifecycleModule_ProvideScanViewListenerLifecycleFactory create(
      LifecycleModule module, Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<AccessoryScanner> accessoryScannerProvider) {
    return new LifecycleModule_ProvideScanViewListenerLifecycleFactory(module, barcodeScannerProvider, accessoryScannerProvider);
  }

  public static LifecycleCallback provideScanViewListenerLifecycle(LifecycleModule module,
      BarcodeScanner barcodeScanner, AccessoryScanner accessoryScanner) {
    // Both scanners must already be resolved here. The static form suits callers holding them
    // directly, and it applies the same null check as the path through get().
    return Preconditions.checkNotNullFromProvides(module.provideScanViewListenerLifecycle(barcodeScanner, accessoryScanner));
  }
}
