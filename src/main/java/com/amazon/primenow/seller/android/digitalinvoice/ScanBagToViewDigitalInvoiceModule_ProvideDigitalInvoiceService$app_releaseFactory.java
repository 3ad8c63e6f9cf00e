/*
 * Produces the DigitalInvoiceService by passing a NetworkClient from its provider to the module's
 * provideDigitalInvoiceService$app_release method. get() fetches the client and calls the static
 * helper, and create() builds a factory from a module and a provider. The static helper can also
 * be called directly with ready values.
 */
package com.amazon.primenow.seller.android.digitalinvoice;

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanBagToViewDigitalInvoiceModule_ProvideDigitalInvoiceService$app_releaseFactory implements Factory<DigitalInvoiceService> {
  private final ScanBagToViewDigitalInvoiceModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ScanBagToViewDigitalInvoiceModule_ProvideDigitalInvoiceService$app_releaseFactory(
      ScanBagToViewDigitalInvoiceModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DigitalInvoiceService get() {
    return provideDigitalInvoiceService$app_release(module, networkClientProvider.get());
  }

  public static ScanBagToViewDigitalInvoiceModule_ProvideDigitalInvoiceService$app_releaseFactory create(
      ScanBagToViewDigitalInvoiceModule module, Provider<NetworkClient> networkClientProvider) {
    return new ScanBagToViewDigitalInvoiceModule_ProvideDigitalInvoiceService$app_releaseFactory(module, networkClientProvider);
  }

  public static DigitalInvoiceService provideDigitalInvoiceService$app_release(
      ScanBagToViewDigitalInvoiceModule instance, NetworkClient networkClient) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than returning null to the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideDigitalInvoiceService$app_release(networkClient));
  }
}
