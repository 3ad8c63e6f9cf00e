/*
 * Factory for VerifyPhoneNumberPresenter backed by PhoneNumberModule. Each get reads a
 * PhoneNumberStore and then a registration service from their providers and passes both, with the
 * module, to the static provide method, which calls the module and throws if it returns null. The
 * factory itself caches nothing.
 */
package com.amazon.primenow.seller.android.phonenumberverification;

import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberModule_ProvideVerifyPhoneNumberPresenter$app_releaseFactory implements Factory<VerifyPhoneNumberPresenter> {
  private final PhoneNumberModule module;

  private final Provider<PhoneNumberStore> phoneNumberStoreProvider;

  /**
   * In DaggerPhoneNumberComponent this is the same cached provider the update presenter factory
   * uses.
   */
  private final Provider<PhoneNumberRegistrationService> serviceProvider;

  public PhoneNumberModule_ProvideVerifyPhoneNumberPresenter$app_releaseFactory(
      PhoneNumberModule module, Provider<PhoneNumberStore> phoneNumberStoreProvider,
      Provider<PhoneNumberRegistrationService> serviceProvider) {
    this.module = module;
    this.phoneNumberStoreProvider = phoneNumberStoreProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyPhoneNumberPresenter get() {
    // The store is read before the service; both providers are called on every get.
    return provideVerifyPhoneNumberPresenter$app_release(module, phoneNumberStoreProvider.get(), serviceProvider.get());
  }

  public static PhoneNumberModule_ProvideVerifyPhoneNumberPresenter$app_releaseFactory create(
      PhoneNumberModule module, Provider<PhoneNumberStore> phoneNumberStoreProvider,
      Provider<PhoneNumberRegistrationService> serviceProvider) {
    // Just stores its arguments; no dependency is resolved until get.
    return new PhoneNumberModule_ProvideVerifyPhoneNumberPresenter$app_releaseFactory(module, phoneNumberStoreProvider, serviceProvider);
  }

  public static VerifyPhoneNumberPresenter provideVerifyPhoneNumberPresenter$app_release(
      PhoneNumberModule instance, PhoneNumberStore phoneNumberStore,
      PhoneNumberRegistrationService service) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyPhoneNumberPresenter$app_release(phoneNumberStore, service));
  }
}
