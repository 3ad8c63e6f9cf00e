/*
 * Supplies the InventoryWalkScanPresenter for Dagger. get() resolves the audit interactable and
 * three shared holders: a debug-scanner override flag, a scanner-method override and a read-only
 * accessory-scanner-support flag. It then lets the InventoryWalkModule build the presenter and
 * rejects a null result. Every dependency is pulled from its provider again on each call, and this
 * class keeps no instance between calls.
 */
package com.amazon.primenow.seller.android.inventory;

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryWalkModule_ProvideScanItemPresenterFactory implements Factory<InventoryWalkScanPresenter> {
  private final InventoryWalkModule module;

  private final Provider<InventoryAuditInteractable> interactorProvider;

  /**
   * The SharedMutable holder itself is passed, not a Boolean read at get() time. The presenter
   * therefore works with the holder's contents when it reads them later, rather than with a
   * snapshot.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  /**
   * Typed as ReadOnlySharedMutable, so through this reference the presenter can only read
   * accessory-scanner support. The two override holders are passed as writable SharedMutable
   * instances.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public InventoryWalkModule_ProvideScanItemPresenterFactory(
      InventoryWalkModule module, Provider<InventoryAuditInteractable> interactorProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public InventoryWalkScanPresenter get() {
    // Providers are queried left to right, once each per call, before the module method runs. An
    // exception from any of them leaves the module untouched.
    return provideScanItemPresenter(module, interactorProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static InventoryWalkModule_ProvideScanItemPresenterFactory create(
      InventoryWalkModule module, Provider<InventoryAuditInteractable> interactorProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new InventoryWalkModule_ProvideScanItemPresenterFactory(module, interactorProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  /**
   * The static form for callers with resolved arguments. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static InventoryWalkScanPresenter provideScanItemPresenter(InventoryWalkModule instance,
      InventoryAuditInteractable interactor,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanItemPresenter(interactor, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
