/*
 * Supplies a ContactCustomerInteractable built by ContactCustomerModule from two dependencies: a
 * CallCustomerService and a PersistentStorage. The factory stores a Provider for each. Each get
 * resolves both and hands them to the static provide method, which calls the module and rejects
 * null. The service this needs can itself come from the CallCustomerService factory that wraps the
 * same module.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.contactcustomer.CallCustomerService;
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactCustomerModule_ProvideContactCustomerInteractor$app_releaseFactory implements Factory<ContactCustomerInteractable> {
  private final ContactCustomerModule module;

  /**
   * Resolved first on each get, ahead of the storage provider.
   */
  private final Provider<CallCustomerService> callCustomerServiceProvider;

  /**
   * Resolved second, after the call service.
   */
  private final Provider<PersistentStorage> persistentStorageProvider;

  public ContactCustomerModule_ProvideContactCustomerInteractor$app_releaseFactory(
      ContactCustomerModule module, Provider<CallCustomerService> callCustomerServiceProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    this.module = module;
    this.callCustomerServiceProvider = callCustomerServiceProvider;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  @Override
  public ContactCustomerInteractable get() {
    // Java evaluates arguments left to right, so callCustomerServiceProvider.get runs before
    // persistentStorageProvider.get; if the first throws, the second is never asked. Nothing is
    // cached, so each call builds a new interactor through the module.
    return provideContactCustomerInteractor$app_release(module, callCustomerServiceProvider.get(), persistentStorageProvider.get());
  }

  public static ContactCustomerModule_ProvideContactCustomerInteractor$app_releaseFactory create(
      ContactCustomerModule module, Provider<CallCustomerService> callCustomerServiceProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    return new ContactCustomerModule_ProvideContactCustomerInteractor$app_releaseFactory(module, callCustomerServiceProvider, persistentStorageProvider);
  }

  public static ContactCustomerInteractable provideContactCustomerInteractor$app_release(
      ContactCustomerModule module, CallCustomerService callCustomerService,
      PersistentStorage persistentStorage) {
    // A null interactor from the module becomes a NullPointerException here, so injection sites
    // always get a value.
    return Preconditions.checkNotNullFromProvides(module.provideContactCustomerInteractor$app_release(callCustomerService, persistentStorage));
  }
}
