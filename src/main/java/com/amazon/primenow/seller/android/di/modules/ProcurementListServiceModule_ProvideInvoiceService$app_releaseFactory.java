/*
 * Creates the InvoiceService through ProcurementListServiceModule, feeding it a NetworkClient
 * taken from its provider at the moment get runs. Nothing is resolved while create or the
 * constructor builds the factory. get simply forwards to the static method, which can also be used
 * with a client supplied directly.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListServiceModule_ProvideInvoiceService$app_releaseFactory implements Factory<InvoiceService> {
  private final ProcurementListServiceModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ProcurementListServiceModule_ProvideInvoiceService$app_releaseFactory(
      ProcurementListServiceModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public InvoiceService get() {
    return provideInvoiceService$app_release(module, networkClientProvider.get());
  }

  public static ProcurementListServiceModule_ProvideInvoiceService$app_releaseFactory create(
      ProcurementListServiceModule module, Provider<NetworkClient> networkClientProvider) {
    return new ProcurementListServiceModule_ProvideInvoiceService$app_releaseFactory(module, networkClientProvider);
  }

  public static InvoiceService provideInvoiceService$app_release(
      ProcurementListServiceModule instance, NetworkClient networkClient) {
    // The module must not return null; if it does, this call throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceService$app_release(networkClient));
  }
}
