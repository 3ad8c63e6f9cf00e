/*
 * Produces a CallCustomerService for injection by passing a NetworkClient to
 * ContactCustomerModule. get resolves the client from its Provider, then the static provide method
 * calls the module and throws if the module returns null, so the service is never handed out as
 * null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.contactcustomer.CallCustomerService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactCustomerModule_ProvideCallCustomerService$app_releaseFactory implements Factory<CallCustomerService> {
  private final ContactCustomerModule module;

  /**
   * Looked up only inside get, so the client is not created or fetched while this factory is being
   * wired.
   */
  private final Provider<NetworkClient> clientProvider;

  public ContactCustomerModule_ProvideCallCustomerService$app_releaseFactory(
      ContactCustomerModule module, Provider<NetworkClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CallCustomerService get() {
    // Each call resolves the client and asks the module for a fresh result, because nothing is
    // stored here.
    return provideCallCustomerService$app_release(module, clientProvider.get());
  }

  public static ContactCustomerModule_ProvideCallCustomerService$app_releaseFactory create(
      ContactCustomerModule module, Provider<NetworkClient> clientProvider) {
    return new ContactCustomerModule_ProvideCallCustomerService$app_releaseFactory(module, clientProvider);
  }

  public static CallCustomerService provideCallCustomerService$app_release(
      ContactCustomerModule module, NetworkClient client) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCallCustomerService$app_release(client));
  }
}
