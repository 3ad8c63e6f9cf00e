/*
 * Supplies the completed-walk presenter: get() pulls the interactable from its provider and passes
 * it to the module's method, turning a null result into an exception. The static create and
 * provide methods let a caller either build the factory or call the module directly with an
 * interactable already in hand.
 */
package com.amazon.primenow.seller.android.inventory;

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable;
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryWalkModule_ProvideCompletedInventoryWalkPresenter$app_releaseFactory
    implements Factory<InventoryWalkCompletedPresenter> {
  private final InventoryWalkModule module;

  private final Provider<InventoryAuditInteractable> interactorProvider;

  public InventoryWalkModule_ProvideCompletedInventoryWalkPresenter$app_releaseFactory(
      InventoryWalkModule module,
      Provider<InventoryAuditInteractable> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InventoryWalkCompletedPresenter get() {
    // Nothing is cached here; each get() fetches the interactable again and asks the module anew,
    // so one shared presenter comes only from a wrapper such as the DoubleCheck the parent
    // component uses.
    return provideCompletedInventoryWalkPresenter$app_release(module, interactorProvider.get());
  }

  public static InventoryWalkModule_ProvideCompletedInventoryWalkPresenter$app_releaseFactory create(
      InventoryWalkModule module,
      Provider<InventoryAuditInteractable> interactorProvider) {
    return new InventoryWalkModule_ProvideCompletedInventoryWalkPresenter$app_releaseFactory(
        module, interactorProvider);
  }

  public static InventoryWalkCompletedPresenter provideCompletedInventoryWalkPresenter$app_release(
      InventoryWalkModule module, InventoryAuditInteractable interactable) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCompletedInventoryWalkPresenter$app_release(interactable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
