/*
 * Supplies a PhoneNumberRegistrationService by taking a network client and a marketplace from
 * their providers and passing both to the module's provide method. get resolves the two providers
 * on every call, so each call returns whatever the module builds for that pair. The static helper
 * rejects a null result with a NullPointerException.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListSummariesModule_ProvideSnowCentralPhoneNumberRegistrationService$app_releaseFactory implements Factory<PhoneNumberRegistrationService> {
  private final ProcurementListSummariesModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public ProcurementListSummariesModule_ProvideSnowCentralPhoneNumberRegistrationService$app_releaseFactory(
      ProcurementListSummariesModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public PhoneNumberRegistrationService get() {
    // The network client is resolved before the marketplace; both are fetched fresh on each call,
    // and nothing is kept between calls.
    return provideSnowCentralPhoneNumberRegistrationService$app_release(module, networkClientProvider.get(), marketplaceProvider.get());
  }

  public static ProcurementListSummariesModule_ProvideSnowCentralPhoneNumberRegistrationService$app_releaseFactory create(
      ProcurementListSummariesModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    return new ProcurementListSummariesModule_ProvideSnowCentralPhoneNumberRegistrationService$app_releaseFactory(module, networkClientProvider, marketplaceProvider);
  }

  public static PhoneNumberRegistrationService provideSnowCentralPhoneNumberRegistrationService$app_release(
      ProcurementListSummariesModule instance, NetworkClient networkClient,
      Marketplace marketplace) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowCentralPhoneNumberRegistrationService$app_release(networkClient, marketplace));
  }
}
