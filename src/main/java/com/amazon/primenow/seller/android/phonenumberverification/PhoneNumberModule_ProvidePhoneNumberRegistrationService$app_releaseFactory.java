/*
 * Turns PhoneNumberModule's registration service method into a Factory. On each call, get reads a
 * NetworkClient and a Marketplace from their providers and passes them, with the module, to the
 * static provide method. That method calls the module and rejects a null result. The factory
 * caches nothing, so each get calls the module again unless a caching wrapper such as DoubleCheck
 * sits in front of it.
 */
package com.amazon.primenow.seller.android.phonenumberverification;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberModule_ProvidePhoneNumberRegistrationService$app_releaseFactory implements Factory<PhoneNumberRegistrationService> {
  /**
   * The module instance whose method does the actual construction; it is held for the factory's
   * whole life.
   */
  private final PhoneNumberModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public PhoneNumberModule_ProvidePhoneNumberRegistrationService$app_releaseFactory(
      PhoneNumberModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public PhoneNumberRegistrationService get() {
    // The network client is fetched before the marketplace, and both providers are read on every
    // call.
    return providePhoneNumberRegistrationService$app_release(module, networkClientProvider.get(), marketplaceProvider.get());
  }

  /**
   * Only stores the arguments; no provider is called until get.
   */
  public static PhoneNumberModule_ProvidePhoneNumberRegistrationService$app_releaseFactory create(
      PhoneNumberModule module, Provider<NetworkClient> networkClientProvider,
      Provider<Marketplace> marketplaceProvider) {
    return new PhoneNumberModule_ProvidePhoneNumberRegistrationService$app_releaseFactory(module, networkClientProvider, marketplaceProvider);
  }

  /**
   * Lets callers that already hold the three values build a service without going through the
   * providers.
   */
  public static PhoneNumberRegistrationService providePhoneNumberRegistrationService$app_release(
      PhoneNumberModule instance, NetworkClient networkClient, Marketplace marketplace) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberRegistrationService$app_release(networkClient, marketplace));
  }
}
