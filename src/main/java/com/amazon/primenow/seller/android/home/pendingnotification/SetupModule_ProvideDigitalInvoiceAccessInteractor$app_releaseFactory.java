/*
 * Builds a DigitalInvoiceAccessInteractor from a MerchantConfigService, a DigitalInvoiceService
 * and a Marketplace. Each is fetched from its own provider when get() is called and passed, in
 * that order, to SetupModule's provideDigitalInvoiceAccessInteractor$app_release. The module
 * instance is kept only to forward that call, and a null interactor is turned into a
 * NullPointerException.
 */
package com.amazon.primenow.seller.android.home.pendingnotification;

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor;
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProvideDigitalInvoiceAccessInteractor$app_releaseFactory implements Factory<DigitalInvoiceAccessInteractor> {
  private final SetupModule module;

  private final Provider<MerchantConfigService> merchantConfigServiceProvider;

  private final Provider<DigitalInvoiceService> digitalInvoiceServiceProvider;

  /**
   * Marketplace is held as a Provider, like the two services, so its value is read when get() runs
   * rather than fixed when the factory is made.
   */
  private final Provider<Marketplace> marketplaceProvider;

  public SetupModule_ProvideDigitalInvoiceAccessInteractor$app_releaseFactory(SetupModule module,
      Provider<MerchantConfigService> merchantConfigServiceProvider,
      Provider<DigitalInvoiceService> digitalInvoiceServiceProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.merchantConfigServiceProvider = merchantConfigServiceProvider;
    this.digitalInvoiceServiceProvider = digitalInvoiceServiceProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public DigitalInvoiceAccessInteractor get() {
    // Argument order matters: merchant config, then digital invoice service, then marketplace,
    // matching the module method's parameter list. Each provider's get() runs once per call here.
    return provideDigitalInvoiceAccessInteractor$app_release(module, merchantConfigServiceProvider.get(), digitalInvoiceServiceProvider.get(), marketplaceProvider.get());
  }

  public static SetupModule_ProvideDigitalInvoiceAccessInteractor$app_releaseFactory create(
      SetupModule module, Provider<MerchantConfigService> merchantConfigServiceProvider,
      Provider<DigitalInvoiceService> digitalInvoiceServiceProvider,
      Provider<Marketplace> marketplaceProvider) {
    return new SetupModule_ProvideDigitalInvoiceAccessInteractor$app_releaseFactory(module, merchantConfigServiceProvider, digitalInvoiceServiceProvider, marketplaceProvider);
  }

  public static DigitalInvoiceAccessInteractor provideDigitalInvoiceAccessInteractor$app_release(
      SetupModule instance, MerchantConfigService merchantConfigService,
      DigitalInvoiceService digitalInvoiceService, Marketplace marketplace) {
    // This static form lets a caller pass values it has already resolved and still get the same
    // null check on the result.
    return Preconditions.checkNotNullFromProvides(instance.provideDigitalInvoiceAccessInteractor$app_release(merchantConfigService, digitalInvoiceService, marketplace));
  }
}
