/*
 * Produces an ItemLocationInteractable from an ItemLocationService by way of ItemLocationModule.
 * The service is held as a Provider, and the sibling factory builds it from a NetworkClient using
 * the same module. get resolves the service and sends it through the static provide method, which
 * calls the module and rejects null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable;
import com.amazon.primenow.seller.android.core.item.location.ItemLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory implements Factory<ItemLocationInteractable> {
  private final ItemLocationModule module;

  /**
   * Resolved inside get, not at construction, so the service chain is only built when an
   * interactor is requested.
   */
  private final Provider<ItemLocationService> itemLocationServiceProvider;

  public ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory(
      ItemLocationModule module, Provider<ItemLocationService> itemLocationServiceProvider) {
    this.module = module;
    this.itemLocationServiceProvider = itemLocationServiceProvider;
  }

  @Override
  public ItemLocationInteractable get() {
    // Every call fetches the service and builds a new interactor, because nothing is stored
    // between calls.
    return provideItemLocationInteractor$app_release(module, itemLocationServiceProvider.get());
  }

  public static ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory create(
      ItemLocationModule module, Provider<ItemLocationService> itemLocationServiceProvider) {
    return new ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory(module, itemLocationServiceProvider);
  }

  public static ItemLocationInteractable provideItemLocationInteractor$app_release(
      ItemLocationModule module, ItemLocationService service) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideItemLocationInteractor$app_release(service));
  }
}
