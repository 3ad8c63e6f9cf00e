/*
 * Builds the InventoryWalkLookupPresenter for Dagger. On each get() it pulls an
 * InventoryProductStore and an InventoryAuditInteractable from their providers and hands them to
 * the InventoryWalkModule's provide method, then checks that the result is not null.
 */
package com.amazon.primenow.seller.android.inventory;

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable;
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore;
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryWalkModule_ProvideLookupInventoryWalkPresenter$app_releaseFactory implements Factory<InventoryWalkLookupPresenter> {
  private final InventoryWalkModule module;

  private final Provider<InventoryProductStore> inventoryProductStoreProvider;

  /**
   * Queried after the product store on every get(). Whether the presenter shares an interactor
   * with other consumers depends on how this provider is scoped, not on this class.
   */
  private final Provider<InventoryAuditInteractable> interactorProvider;

  public InventoryWalkModule_ProvideLookupInventoryWalkPresenter$app_releaseFactory(
      InventoryWalkModule module, Provider<InventoryProductStore> inventoryProductStoreProvider,
      Provider<InventoryAuditInteractable> interactorProvider) {
    this.module = module;
    this.inventoryProductStoreProvider = inventoryProductStoreProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InventoryWalkLookupPresenter get() {
    // Both providers are read fresh on each call, so repeated get() calls run the module method
    // again with whatever the providers return at that moment.
    return provideLookupInventoryWalkPresenter$app_release(module, inventoryProductStoreProvider.get(), interactorProvider.get());
  }

  public static InventoryWalkModule_ProvideLookupInventoryWalkPresenter$app_releaseFactory create(
      InventoryWalkModule module,
      Provider<InventoryProductStore> inventoryProductStoreProvider,
      Provider<InventoryAuditInteractable> interactorProvider) {
    return new InventoryWalkModule_ProvideLookupInventoryWalkPresenter$app_releaseFactory(module, inventoryProductStoreProvider, interactorProvider);
  }

  /**
   * The static entry point for already-resolved values. A null from the module method raises
   * NullPointerException here via checkNotNullFromProvides.
   */
  public static InventoryWalkLookupPresenter provideLookupInventoryWalkPresenter$app_release(
      InventoryWalkModule instance, InventoryProductStore inventoryProductStore,
      InventoryAuditInteractable interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupInventoryWalkPresenter$app_release(inventoryProductStore, interactor));
  }
}
