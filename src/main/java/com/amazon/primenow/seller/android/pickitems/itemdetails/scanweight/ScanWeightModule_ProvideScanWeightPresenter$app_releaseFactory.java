/*
 * Builds a ScanWeightPresenter from three scanner settings by calling ScanWeightModule's provider
 * method. get() resolves the debug-scanner flag, the scanner method, and the accessory-support
 * flag in that order, then delegates to the static method. The static method rejects a null
 * result. The factory itself holds no state beyond its inputs, so repeated get() calls build new
 * presenters unless the caller memoizes, as DaggerScanWeightComponent does with DoubleCheck.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight;

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanWeightModule_ProvideScanWeightPresenter$app_releaseFactory implements Factory<ScanWeightPresenter> {
  /**
   * The module is kept because its provider method is an instance method.
   */
  private final ScanWeightModule module;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public ScanWeightModule_ProvideScanWeightPresenter$app_releaseFactory(ScanWeightModule module,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanWeightPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in the same order as the
    // module method's parameters.
    return provideScanWeightPresenter$app_release(module, overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static ScanWeightModule_ProvideScanWeightPresenter$app_releaseFactory create(
      ScanWeightModule module,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new ScanWeightModule_ProvideScanWeightPresenter$app_releaseFactory(module, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  /**
   * The static form lets a component that already holds the three values build a presenter without
   * creating this factory.
   */
  public static ScanWeightPresenter provideScanWeightPresenter$app_release(ScanWeightModule instance,
      SharedMutable<Boolean> overrideDebugScannerEnabled, SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanWeightPresenter$app_release(overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
