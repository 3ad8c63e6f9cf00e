/*
 * Factory for UpdatePhoneNumberPresenter backed by PhoneNumberModule. Each get reads the
 * marketplace, phone number store, registration service and session config provider from their
 * providers, in that order, and hands them to the static provide method. That method calls the
 * module and throws if the module returns null. The static method can also be used on its own when
 * the four values are already at hand.
 */
package com.amazon.primenow.seller.android.phonenumberverification;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberModule_ProvideUpdatePhoneNumberPresenter$app_releaseFactory implements Factory<UpdatePhoneNumberPresenter> {
  private final PhoneNumberModule module;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<PhoneNumberStore> phoneNumberStoreProvider;

  /**
   * Inside DaggerPhoneNumberComponent this is the DoubleCheck-wrapped service provider, so every
   * presenter made there shares one service.
   */
  private final Provider<PhoneNumberRegistrationService> serviceProvider;

  /**
   * Holds a Provider of SessionConfigProvider; get unwraps only the outer Provider level before
   * the value reaches the module.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public PhoneNumberModule_ProvideUpdatePhoneNumberPresenter$app_releaseFactory(
      PhoneNumberModule module, Provider<Marketplace> marketplaceProvider,
      Provider<PhoneNumberStore> phoneNumberStoreProvider,
      Provider<PhoneNumberRegistrationService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.marketplaceProvider = marketplaceProvider;
    this.phoneNumberStoreProvider = phoneNumberStoreProvider;
    this.serviceProvider = serviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public UpdatePhoneNumberPresenter get() {
    // The four providers are called left to right on every get. If one throws, the providers after
    // it are never read and no presenter is made.
    return provideUpdatePhoneNumberPresenter$app_release(module, marketplaceProvider.get(), phoneNumberStoreProvider.get(), serviceProvider.get(), sessionConfigProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get.
   */
  public static PhoneNumberModule_ProvideUpdatePhoneNumberPresenter$app_releaseFactory create(
      PhoneNumberModule module, Provider<Marketplace> marketplaceProvider,
      Provider<PhoneNumberStore> phoneNumberStoreProvider,
      Provider<PhoneNumberRegistrationService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new PhoneNumberModule_ProvideUpdatePhoneNumberPresenter$app_releaseFactory(module, marketplaceProvider, phoneNumberStoreProvider, serviceProvider, sessionConfigProvider);
  }

  /**
   * Takes already resolved values, so it skips any caching the providers would apply.
   */
  public static UpdatePhoneNumberPresenter provideUpdatePhoneNumberPresenter$app_release(
      PhoneNumberModule instance, Marketplace marketplace, PhoneNumberStore phoneNumberStore,
      PhoneNumberRegistrationService service, SessionConfigProvider sessionConfigProvider) {
    // A null presenter from the module throws a NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePhoneNumberPresenter$app_release(marketplace, phoneNumberStore, service, sessionConfigProvider));
  }
}
