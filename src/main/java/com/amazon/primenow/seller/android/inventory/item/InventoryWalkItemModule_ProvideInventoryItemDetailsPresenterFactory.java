/*
 * Builds an InventoryWalkItemPresenter by pulling five inputs from Dagger providers and passing
 * them to InventoryWalkItemModule.provideInventoryItemDetailsPresenter. The module instance is
 * fixed at construction, while the providers are read again on each get, so the presenter is built
 * from whatever the bindings yield at that moment. The static provideInventoryItemDetailsPresenter
 * wraps the module call and rejects a null result. Callers that already hold resolved values can
 * use it and skip the providers entirely.
 */
package com.amazon.primenow.seller.android.inventory.item;

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable;
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity;
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem;
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryWalkItemModule_ProvideInventoryItemDetailsPresenterFactory implements Factory<InventoryWalkItemPresenter> {
  /**
   * Holds the actual construction logic; the same module object serves every get call.
   */
  private final InventoryWalkItemModule module;

  /**
   * This feeds a primitive boolean parameter, so a null Boolean from this provider fails with
   * NullPointerException on unboxing inside get.
   */
  private final Provider<Boolean> hasInventoryWalkUpdateQuantityProvider;

  private final Provider<ProductAuditItem> productAuditItemProvider;

  private final Provider<AuditListIdentity> listIdProvider;

  private final Provider<InventoryAuditInteractable> interactorProvider;

  private final Provider<UpdateProductAvailabilityEvent.InputMethod> inputMethodProvider;

  public InventoryWalkItemModule_ProvideInventoryItemDetailsPresenterFactory(
      InventoryWalkItemModule module,
      Provider<Boolean> hasInventoryWalkUpdateQuantityProvider,
      Provider<ProductAuditItem> productAuditItemProvider,
      Provider<AuditListIdentity> listIdProvider,
      Provider<InventoryAuditInteractable> interactorProvider,
      Provider<UpdateProductAvailabilityEvent.InputMethod> inputMethodProvider) {
    this.module = module;
    this.hasInventoryWalkUpdateQuantityProvider = hasInventoryWalkUpdateQuantityProvider;
    this.productAuditItemProvider = productAuditItemProvider;
    this.listIdProvider = listIdProvider;
    this.interactorProvider = interactorProvider;
    this.inputMethodProvider = inputMethodProvider;
  }

  /**
   * Providers are resolved in parameter order: update-quantity flag, audit item, list identity,
   * interactor, input method. If one throws, the later ones are not read.
   */
  @Override
  public InventoryWalkItemPresenter get() {
    return provideInventoryItemDetailsPresenter(module, hasInventoryWalkUpdateQuantityProvider.get(), productAuditItemProvider.get(), listIdProvider.get(), interactorProvider.get(), inputMethodProvider.get());
  }

  public static InventoryWalkItemModule_ProvideInventoryItemDetailsPresenterFactory create(
      InventoryWalkItemModule module,
      Provider<Boolean> hasInventoryWalkUpdateQuantityProvider,
      Provider<ProductAuditItem> productAuditItemProvider,
      Provider<AuditListIdentity> listIdProvider,
      Provider<InventoryAuditInteractable> interactorProvider,
      Provider<UpdateProductAvailabilityEvent.InputMethod> inputMethodProvider) {
    return new InventoryWalkItemModule_ProvideInventoryItemDetailsPresenterFactory(module, hasInventoryWalkUpdateQuantityProvider, productAuditItemProvider, listIdProvider, interactorProvider, inputMethodProvider);
  }

  /**
   * Arguments pass through unchanged. If the module returns null, checkNotNullFromProvides throws
   * NullPointerException instead of handing null to the graph.
   */
  public static InventoryWalkItemPresenter provideInventoryItemDetailsPresenter(
      InventoryWalkItemModule module, boolean hasInventoryWalkUpdateQuantity,
      ProductAuditItem productAuditItem, AuditListIdentity listId,
      InventoryAuditInteractable interactor, UpdateProductAvailabilityEvent.InputMethod inputMethod) {
    return Preconditions.checkNotNullFromProvides(module.provideInventoryItemDetailsPresenter(hasInventoryWalkUpdateQuantity, productAuditItem, listId, interactor, inputMethod));
  }
}
