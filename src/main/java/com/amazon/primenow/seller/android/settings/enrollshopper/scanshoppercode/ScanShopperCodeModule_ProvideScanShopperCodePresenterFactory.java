/*
 * Produces a ScanShopperCodePresenter from ScanShopperCodeModule and five inputs. These are a
 * shopper authorization service, a session config provider, two writable overrides for the debug
 * scanner flag and the scanner method, and a read-only flag for accessory scanner support. get
 * resolves every provider and passes the values to the static provideScanShopperCodePresenter,
 * which calls the module and rejects a null result. The factory itself caches nothing; in the
 * scan-shopper-code component it is wrapped so the presenter is built once.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode;

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state apart from the module and providers fixed at construction, so it can serve any
 * number of get calls.
 */
public final class ScanShopperCodeModule_ProvideScanShopperCodePresenterFactory implements Factory<ScanShopperCodePresenter> {
  private final ScanShopperCodeModule module;

  private final Provider<ShopperAuthorizationService> serviceProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public ScanShopperCodeModule_ProvideScanShopperCodePresenterFactory(
      ScanShopperCodeModule module, Provider<ShopperAuthorizationService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanShopperCodePresenter get() {
    // All five providers are resolved on every call, in parameter order, before the module runs; a
    // failure in any one of them means no presenter is built.
    return provideScanShopperCodePresenter(module, serviceProvider.get(), sessionConfigProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  /**
   * A static wrapper around the constructor; the scan-shopper-code component uses it to build the
   * factory from its store-backed providers.
   */
  public static ScanShopperCodeModule_ProvideScanShopperCodePresenterFactory create(
      ScanShopperCodeModule module, Provider<ShopperAuthorizationService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new ScanShopperCodeModule_ProvideScanShopperCodePresenterFactory(module, serviceProvider, sessionConfigProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  /**
   * Public and static so the module method can be called with ready values, bypassing providers
   * entirely.
   */
  public static ScanShopperCodePresenter provideScanShopperCodePresenter(
      ScanShopperCodeModule instance, ShopperAuthorizationService service,
      SessionConfigProvider sessionConfigProvider,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // A null presenter from the module becomes a NullPointerException here instead of reaching a
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideScanShopperCodePresenter(service, sessionConfigProvider, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
